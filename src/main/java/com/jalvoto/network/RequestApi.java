/*
 * Sends typed requests to a backend through AppServices.service and hands each parsed reply to a
 * TypedResultCallback. Every static method follows the same chain: pick an endpoint key, name the
 * class the reply is parsed into with setType, attach four shared parameters from the static
 * fields, pass the caller's apiMethod with the command serialized by BeanJson.toJson to build,
 * then execute with the callback. No method returns data; results reach the caller only through
 * the callback. The four static fields are read by every call and no shown code changes them. A
 * lazily created instance adds send, which picks the reply class at run time and uses
 * buildRequest's "general" endpoint.
 */
package com.jalvoto.network;

import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.jalvoto.requstservicemodel.Changyongdihi_ShanchuRSM;
import com.jalvoto.requstservicemodel.Changyongdizhi_LiebiaoRSM;
import com.jalvoto.requstservicemodel.Changyongdizhi_XiangxiRSM;
import com.jalvoto.requstservicemodel.Changyongdizhi_XiugaiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_ShanchuRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiangxiRSM;
import com.jalvoto.requstservicemodel.Changyonglianxiren_XiugaiRSM;
import com.jalvoto.requstservicemodel.DengLu_RSM;
import com.jalvoto.requstservicemodel.DianpingguanjiafabiaopinglunRSM;
import com.jalvoto.requstservicemodel.Dianpingkongjian_GuangjiaxiangqingRSM;
import com.jalvoto.requstservicemodel.Dianpingkongjian_Shouye_LvyoushangjiaRSM;
import com.jalvoto.requstservicemodel.DianpingkongjianmudidiRSM;
import com.jalvoto.requstservicemodel.DianpingmudidipinglunliebiaoRSM;
import com.jalvoto.requstservicemodel.DianpingshangjiafabiaopinglunRSM;
import com.jalvoto.requstservicemodel.GengtuanyoudingdantijiaoRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_DingdanxiangqingRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_JibenxinxiRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_QuanbudingdanRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_WodejifenRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_WodeyouhuiquanRSM;
import com.jalvoto.requstservicemodel.Gerenzhongxin_duihuanxiangqingRSM;
import com.jalvoto.requstservicemodel.GuangjiaxiangqingpinglunRSM;
import com.jalvoto.requstservicemodel.Jibenxinxi_Wodeshoucang_RSM;
import com.jalvoto.requstservicemodel.Jifenduihuan_RSM;
import com.jalvoto.requstservicemodel.Jifenduihuanchanpinliebiao_RSM;
import com.jalvoto.requstservicemodel.Jingdian_fujinRSM;
import com.jalvoto.requstservicemodel.Jingdian_remenjingquRSM;
import com.jalvoto.requstservicemodel.JingdianlunboRSM;
import com.jalvoto.requstservicemodel.JingdianpinglunRSM;
import com.jalvoto.requstservicemodel.JingdiansousuoRSM;
import com.jalvoto.requstservicemodel.JingdianxiangqingRSM;
import com.jalvoto.requstservicemodel.JingdianyudingRSM;
import com.jalvoto.requstservicemodel.Jipiao_DingdanRSM;
import com.jalvoto.requstservicemodel.Jipiao_HangbanSousuoRSM;
import com.jalvoto.requstservicemodel.Jipiao_HangkongGongsiRSM;
import com.jalvoto.requstservicemodel.Jipiao_XiangqingRSM;
import com.jalvoto.requstservicemodel.JiudianXiangqing_GuojiRSM;
import com.jalvoto.requstservicemodel.JiudianXiangqing_Guoji_FangxingRSM;
import com.jalvoto.requstservicemodel.JiudianXiangqing_GuoneiRSM;
import com.jalvoto.requstservicemodel.Jiudian_ChengshiIdRSM;
import com.jalvoto.requstservicemodel.Jiudian_DingdanRSM;
import com.jalvoto.requstservicemodel.Jiudian_JieShaoRSM;
import com.jalvoto.requstservicemodel.Jiudian_ShaixuanRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuojiRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuoneiFujingRSM;
import com.jalvoto.requstservicemodel.Jiudianliebiao_GuoneiRSM;
import com.jalvoto.requstservicemodel.MudidishaixuanRSM;
import com.jalvoto.requstservicemodel.PingluntongjiRSM;
import com.jalvoto.requstservicemodel.Qianzhengshoucang_addRSM;
import com.jalvoto.requstservicemodel.Qianzhengshoucang_deleteRSM;
import com.jalvoto.requstservicemodel.QianzhengshouyeRSM;
import com.jalvoto.requstservicemodel.QianzhengxiangqingRSM;
import com.jalvoto.requstservicemodel.QianzhengyudingRSM;
import com.jalvoto.requstservicemodel.ShaiXuanTiaoJian_RSM;
import com.jalvoto.requstservicemodel.ShangjiaxiangqingRSM;
import com.jalvoto.requstservicemodel.Shezhi_YijianfankuiRSM;
import com.jalvoto.requstservicemodel.ShouyelunboRSM;
import com.jalvoto.requstservicemodel.ShouyewanyouhaopingRSM;
import com.jalvoto.requstservicemodel.SiXiangDingZhiRSM;
import com.jalvoto.requstservicemodel.TongYongDiQuRSM;
import com.jalvoto.requstservicemodel.TongYong_DianHua_HeTongFanBen_RSM;
import com.jalvoto.requstservicemodel.TuijianjingdianRSM;
import com.jalvoto.requstservicemodel.WanyouhaopingGengduo_tianshuRSM;
import com.jalvoto.requstservicemodel.XianLuXingCheng_RSM;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM2;
import com.jalvoto.requstservicemodel.XianLu_XiangQing_RSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_addRSM;
import com.jalvoto.requstservicemodel.XianLu_shoucang_deleteRSM;
import com.jalvoto.requstservicemodel.XianLuxiangqing_RSM;
import com.jalvoto.requstservicemodel.XingJi_PinPai_WeiZhiRSM;
import com.jalvoto.requstservicemodel.Xiugaigerenxinxi_RSM;
import com.jalvoto.requstservicemodel.Xiugaimima_RSM;
import com.jalvoto.requstservicemodel.YanZhengMa_RSM;
import com.jalvoto.requstservicemodel.YongHuDianPingRSM;
import com.jalvoto.requstservicemodel.YouLunChanPin_RSM;
import com.jalvoto.requstservicemodel.YouLunFangXing_RSM;
import com.jalvoto.requstservicemodel.YouLunLieBiaoRequest;
import com.jalvoto.requstservicemodel.YoulundingdantijiaoRSM;
import com.jalvoto.requstservicemodel.ZhaoHuiMiMa_RSM;
import com.jalvoto.requstservicemodel.ZhuCe_RSM;
import com.jalvoto.requstservicemodel.ZhuTiYou_ReMenZhuTi_RSM;
import com.jalvoto.requstservicemodel.ZiYouXing_TuanQiLieBiao_RSM;
import com.jalvoto.requstservicemodel.ZiYouXing_TuanQiXiangQing_RSM;
import com.jalvoto.requstservicemodel.Ziyouxing_DujiaTaocanRSM;
import com.jalvoto.requstservicemodel.Ziyouxing_remenRSM;
import com.jalvoto.requstservicemodel.Ziyouxing_xiangqingRSM;
import com.jalvoto.requstservicemodel.Ziyouxing_zizhutaocanRSM;
import com.jalvoto.requstservicemodel.shangjiaxiangqingpinglunRSM;
import com.jalvoto.servicemodel.Changyongdizhi_LiebiaoSM;
import com.jalvoto.servicemodel.Changyongdizhi_ShanchuSM;
import com.jalvoto.servicemodel.Changyongdizhi_XiangxiSM;
import com.jalvoto.servicemodel.Changyongdizhi_XiugaiSM;
import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.jalvoto.servicemodel.Changyonglianxiren_ShanchuSM;
import com.jalvoto.servicemodel.Changyonglianxiren_XiangxiSM;
import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.jalvoto.servicemodel.DengLu_SM;
import com.jalvoto.servicemodel.DianpingguanjiafabiaopinglunSM;
import com.jalvoto.servicemodel.Dianpingkongjian_GuangjiaxiangqingSM;
import com.jalvoto.servicemodel.Dianpingkongjian_LvyouguanjiaListSM;
import com.jalvoto.servicemodel.Dianpingkongjian_Shouye_LvyoushangjiaSM;
import com.jalvoto.servicemodel.DianpingkongjianxianlusousuoSM;
import com.jalvoto.servicemodel.DianpingmudidipinglunliebiaoSM;
import com.jalvoto.servicemodel.DianpingshangjiafabiaopinglunSM;
import com.jalvoto.servicemodel.GengtuanyoudingdantijiaoSM;
import com.jalvoto.servicemodel.Gerenzhongxin_Dindanxiangqing_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_JibenxinxiSM;
import com.jalvoto.servicemodel.Gerenzhongxin_Quanbudingdan_SM;
import com.jalvoto.servicemodel.Gerenzhongxin_WodejifenSM;
import com.jalvoto.servicemodel.Gerenzhongxin_WodeyouhuiquanSM;
import com.jalvoto.servicemodel.Gerenzhongxin_duihuanxiangqingSM;
import com.jalvoto.servicemodel.GuangjiaCommentSM;
import com.jalvoto.servicemodel.JiaGeSM;
import com.jalvoto.servicemodel.Jibenxinxi_WodeshoucangSM;
import com.jalvoto.servicemodel.Jifenduihuan_SM;
import com.jalvoto.servicemodel.Jifenduihuan_chanpinliebiao_SM;
import com.jalvoto.servicemodel.Jingdian_fujinSM;
import com.jalvoto.servicemodel.Jingdian_remenjingquSM;
import com.jalvoto.servicemodel.JingdianlunboSM;
import com.jalvoto.servicemodel.JingdianpinglunSM;
import com.jalvoto.servicemodel.JingdiansousuoSM;
import com.jalvoto.servicemodel.JingdianxiangqingSM;
import com.jalvoto.servicemodel.JingdianyudingSM;
import com.jalvoto.servicemodel.Jipiao_DingdanSM;
import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.jalvoto.servicemodel.Jipiao_HangkongGongsiSM;
import com.jalvoto.servicemodel.Jipiao_XiangqingSM;
import com.jalvoto.servicemodel.JiudianXiangqing_GuojiRoomSM;
import com.jalvoto.servicemodel.JiudianXiangqing_GuojiSM;
import com.jalvoto.servicemodel.JiudianXiangqing_GuoneiSM;
import com.jalvoto.servicemodel.Jiudian_ChengshiIdSM;
import com.jalvoto.servicemodel.Jiudian_DingdanSM;
import com.jalvoto.servicemodel.Jiudian_JieshaoSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_BrandSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_DistanceSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_LandmarkSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_LevelSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_PriceSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_ZoneSM;
import com.jalvoto.servicemodel.Jiudianliebiao_GuojiSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guoneiSM;
import com.jalvoto.servicemodel.MudidishaixuanSM;
import com.jalvoto.servicemodel.PingluntongjiSM;
import com.jalvoto.servicemodel.Qianzhengshoucang_addSM;
import com.jalvoto.servicemodel.QianzhengshouyeSM;
import com.jalvoto.servicemodel.QianzhengsousuoSM;
import com.jalvoto.servicemodel.QianzhengxiangqingSM;
import com.jalvoto.servicemodel.QianzhengyudingSM;
import com.jalvoto.servicemodel.ShangjiaxiangqingSM;
import com.jalvoto.servicemodel.ShangjiaxiangqingpinglunSM;
import com.jalvoto.servicemodel.Shezhi_YijianfankuiSM;
import com.jalvoto.servicemodel.ShouYeLunBoListRSM;
import com.jalvoto.servicemodel.ShouyeremenmudidiSM;
import com.jalvoto.servicemodel.ShouyewanyouhaopingSM;
import com.jalvoto.servicemodel.SiXiangDingZhiSM;
import com.jalvoto.servicemodel.TongYongDiQuSM;
import com.jalvoto.servicemodel.TongYong_DianHua_HeTongFanBen_SM;
import com.jalvoto.servicemodel.WanyouhaopingGengduo_tianshuSM;
import com.jalvoto.servicemodel.WeiZhiSM;
import com.jalvoto.servicemodel.XianLuXiangqingSM;
import com.jalvoto.servicemodel.XianLuXingCheng_SM;
import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.jalvoto.servicemodel.XianLu_XiangQing_SM;
import com.jalvoto.servicemodel.XianLu_shoucang_addSM;
import com.jalvoto.servicemodel.XianLu_shoucang_deleteSM;
import com.jalvoto.servicemodel.XingJiSM;
import com.jalvoto.servicemodel.Xiugaigerenxinxi_SM;
import com.jalvoto.servicemodel.Xiugaimima_SM;
import com.jalvoto.servicemodel.YanZhengMa_SM;
import com.jalvoto.servicemodel.YongHuDianPingSM;
import com.jalvoto.servicemodel.YouLunChanPin_SM;
import com.jalvoto.servicemodel.YouLunFangXing_SM;
import com.jalvoto.servicemodel.YouLunLieBiao_SM;
import com.jalvoto.servicemodel.YouLun_ShaiXuanTiaoJian_SM;
import com.jalvoto.servicemodel.YouLun_ShaiXuanTiaoJian_hangxian_SM;
import com.jalvoto.servicemodel.YouLun_TuiJianChengShiSM;
import com.jalvoto.servicemodel.YoulundingdantijiaoSM;
import com.jalvoto.servicemodel.ZhaoHuiMiMa_SM;
import com.jalvoto.servicemodel.ZhuCe_SM;
import com.jalvoto.servicemodel.ZhuTiYou_ReMenZhuTi_SM;
import com.jalvoto.servicemodel.ZiYouXing_SM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiLieBiao_SM;
import com.jalvoto.servicemodel.ZiYouXing_TuanQiXiangQing_SM;
import com.jalvoto.servicemodel.Ziyouxing_DujiaTaocanSM;
import com.jalvoto.servicemodel.Ziyouxing_remenSM;
import com.jalvoto.servicemodel.Ziyouxing_xiangqingSM;
import com.jalvoto.tools.BeanJson;
import com.prilevex.facade.AppServices;
import com.prilevex.service.RequestBuilder;
import com.prilevex.service.TypedResultCallback;

/**
 * 接口请求工具类.
 */
public class RequestApi {

    /**
     * Sent as the "signature" parameter on every request, from both the static methods and
     * buildRequest. No shown code reassigns it, so each request carries the same value.
     */
    private static String appKey = "YOUR_API_SIGNATURE";
    /**
     * Sent as the user parameter. Most methods add it under the key "user " with a trailing space.
     * searchRoutes, searchRoutesAlternate, searchGroupTourTitles and listHomeBannerList use "user"
     * with no space. addParam receives the key text exactly as written, so editing one call
     * changes only that method's key.
     */
    private static String userName = "YOUR_API_USER";
    /**
     * Sent as the version parameter. The key has the same two spellings as the user parameter,
     * with or without a trailing space, split across the same methods.
     */
    private static String apiVersion = "1.0";
    /**
     * A fixed string, not computed per request. Every call in the class sends this same value for
     * as long as the field keeps it, and no shown code assigns it again.
     */
    private static String timestamp = "123456789";

    /**
     * The one shared RequestApi object, null until getInstance first runs. Only the instance
     * methods send and buildRequest need it, because every other method is static.
     */
    private static RequestApi instance = null;

    /**
     * Creates the object on the first call and returns that same object on every later call. Code
     * that needs send or buildRequest gets its instance here rather than by calling the
     * constructor.
     */
    public static RequestApi getInstance() {
        // The null test is what limits construction to the first call. After it, instance is
        // non-null and this branch is skipped.
        if (instance == null) {
            instance = new RequestApi();
        }
        return instance;
    }

    /**
     * 通用-电话、合同范本
     */
    public static void getContractTemplate(String apiMethod, final TongYong_DianHua_HeTongFanBen_RSM command, TypedResultCallback<TongYong_DianHua_HeTongFanBen_SM> callback) {
        // getContractTemplate is the only method using the "general_no_progress" endpoint key.
        // buildRequest uses "general", updatePersonalInfo uses "xiugaigerenxinxi", and every other
        // static method uses "qianzhengshouye". apiMethod goes to build untouched, without the
        // trim that send applies. The reply is parsed into TongYong_DianHua_HeTongFanBen_SM.
        AppServices.service.endpoint("general_no_progress").setType(TongYong_DianHua_HeTongFanBen_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 私享定制
     */
    public static void getCustomTour(String apiMethod, final SiXiangDingZhiRSM command, TypedResultCallback<SiXiangDingZhiSM> callback) {
        // The chain reads left to right. endpoint selects the target, setType names
        // SiXiangDingZhiSM as the reply class, the four addParam calls attach the shared fields,
        // build joins apiMethod with the JSON of the command, and execute routes the parsed reply
        // to the callback. Keep the setType class equal to the callback's type argument.
        AppServices.service.endpoint("qianzhengshouye").setType(SiXiangDingZhiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 推荐景点
     */
    public static void listRecommendedAttractions(String apiMethod, final TuijianjingdianRSM command, TypedResultCallback<JingdiansousuoSM> callback) {
        // Takes a TuijianjingdianRSM but parses into JingdiansousuoSM, the same reply class
        // searchAttractions uses. Any change to JingdiansousuoSM's fields therefore affects how
        // both replies are read.
        AppServices.service.endpoint("qianzhengshouye").setType(JingdiansousuoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 玩友好评-更多天数
     */
    public static void listMoreTravelGoodsByDays(String apiMethod, final WanyouhaopingGengduo_tianshuRSM command, TypedResultCallback<WanyouhaopingGengduo_tianshuSM> callback) {
        // Serializes the WanyouhaopingGengduo_tianshuRSM with BeanJson.toJson before build is
        // called. The reply is read as WanyouhaopingGengduo_tianshuSM and handed to the callback,
        // and nothing is returned to the caller.
        AppServices.service.endpoint("qianzhengshouye").setType(WanyouhaopingGengduo_tianshuSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 线路行程
     */
    public static void getRouteItinerary(String apiMethod, final XianLuXingCheng_RSM command, TypedResultCallback<XianLuXingCheng_SM> callback) {
        // Sends a XianLuXingCheng_RSM and parses the reply as XianLuXingCheng_SM. Like most
        // methods here, it adds the user, version and timestamp keys with a trailing space.
        AppServices.service.endpoint("qianzhengshouye").setType(XianLuXingCheng_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 线路搜索
     */
    public static void searchRoutes(String apiMethod, final XianLu_SouSuo_RSM2 command, TypedResultCallback<XianLu_SouSuo_SM> callback) {
        // Adds the four parameters with keys that have no trailing space, unlike most methods. Its
        // command type is XianLu_SouSuo_RSM2, and its reply class XianLu_SouSuo_SM is shared with
        // searchRoutesAlternate and listHomeBannerList.
        AppServices.service.endpoint("qianzhengshouye")
                .setType(XianLu_SouSuo_SM.class)
                .addParam("signature", appKey).addParam("user", userName)
                .addParam("version", apiVersion).addParam("timestamp", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 线路搜索
     */
    public static void searchRoutesAlternate(String apiMethod, final XianLu_SouSuo_RSM command, TypedResultCallback<XianLu_SouSuo_SM> callback) {
        // Identical to searchRoutes apart from the command type, XianLu_SouSuo_RSM.
        // searchGroupTourTitles takes that same command type but parses its reply into
        // Gentuanyoutitle, so the method chosen decides how the reply is read.
        AppServices.service.endpoint("qianzhengshouye")
                .setType(XianLu_SouSuo_SM.class)
                .addParam("signature", appKey).addParam("user", userName)
                .addParam("version", apiVersion).addParam("timestamp", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 线路详情
     */
    public static void getRouteDetail(String apiMethod, final XianLu_XiangQing_RSM command, TypedResultCallback<XianLu_XiangQing_SM> callback) {
        // Pairs XianLu_XiangQing_RSM with XianLu_XiangQing_SM. getRouteDetailSimple is a separate
        // method with a different pair, XianLuxiangqing_RSM and XianLuXiangqingSM, so the caller
        // picks by the reply class it needs.
        AppServices.service.endpoint("qianzhengshouye").setType(XianLu_XiangQing_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 线路-收藏-添加
     */
    public static void addRouteFavorite(String apiMethod, final XianLu_shoucang_addRSM command, TypedResultCallback<XianLu_shoucang_addSM> callback) {
        // Sends a XianLu_shoucang_addRSM on the shared endpoint. The parsed XianLu_shoucang_addSM
        // goes to the callback, and the caller learns the outcome only there.
        AppServices.service.endpoint("qianzhengshouye").setType(XianLu_shoucang_addSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 线路-收藏-删除
     */
    public static void removeRouteFavorite(String apiMethod, final XianLu_shoucang_deleteRSM command, TypedResultCallback<XianLu_shoucang_deleteSM> callback) {
        // Reads the reply as XianLu_shoucang_deleteSM. removeVisaFavorite uses the same class for
        // its reply, so a change to that class affects both methods.
        AppServices.service.endpoint("qianzhengshouye").setType(XianLu_shoucang_deleteSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 线路详情
     */
    public static void getRouteDetailSimple(String apiMethod, final XianLuxiangqing_RSM command, TypedResultCallback<XianLuXiangqingSM> callback) {
        // Sends a XianLuxiangqing_RSM and parses into XianLuXiangqingSM. Apart from those two
        // classes, the steps match getRouteDetail exactly.
        AppServices.service.endpoint("qianzhengshouye").setType(XianLuXiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 商家点评-发表评论
     */
    public static void postMerchantComment(String apiMethod, final DianpingshangjiafabiaopinglunRSM command, TypedResultCallback<DianpingshangjiafabiaopinglunSM> callback) {
        // Sends the DianpingshangjiafabiaopinglunRSM as JSON with the shared parameters. The reply
        // is read as DianpingshangjiafabiaopinglunSM.
        AppServices.service.endpoint("qianzhengshouye").setType(DianpingshangjiafabiaopinglunSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 评论统计
     */
    public static void getCommentStatistics(String apiMethod, final PingluntongjiRSM command, TypedResultCallback<PingluntongjiSM> callback) {
        // Sends a PingluntongjiRSM and parses the reply into PingluntongjiSM before the callback
        // receives it.
        AppServices.service.endpoint("qianzhengshouye").setType(PingluntongjiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 星级
     */
    public static void getStarBrands(String apiMethod, final XingJi_PinPai_WeiZhiRSM command, TypedResultCallback<XingJiSM> callback) {
        // getStarBrands, getPriceList and getLocationList all take a XingJi_PinPai_WeiZhiRSM. They
        // differ only in the reply class, here XingJiSM, so one command object can be passed to
        // all three.
        AppServices.service.endpoint("qianzhengshouye").setType(XingJiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 价格
     */
    public static void getPriceList(String apiMethod, final XingJi_PinPai_WeiZhiRSM command, TypedResultCallback<JiaGeSM> callback) {
        // Same command type as getStarBrands, but the reply is parsed into JiaGeSM. Whatever
        // apiMethod the caller supplies is passed through unchanged.
        AppServices.service.endpoint("qianzhengshouye").setType(JiaGeSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 位置
     */
    public static void getLocationList(String apiMethod, final XingJi_PinPai_WeiZhiRSM command, TypedResultCallback<WeiZhiSM> callback) {
        // The third user of XingJi_PinPai_WeiZhiRSM. Its reply is read as WeiZhiSM before reaching
        // the callback.
        AppServices.service.endpoint("qianzhengshouye").setType(WeiZhiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 自由行-团期-列表
     */
    public static void listGroupFreeTours(String apiMethod, final ZiYouXing_TuanQiLieBiao_RSM command, TypedResultCallback<ZiYouXing_TuanQiLieBiao_SM> callback) {
        // Sends a ZiYouXing_TuanQiLieBiao_RSM and parses the reply as ZiYouXing_TuanQiLieBiao_SM.
        // The key spelling with a trailing space matches the majority of methods.
        AppServices.service.endpoint("qianzhengshouye").setType(ZiYouXing_TuanQiLieBiao_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 自由行-团期-详情
     */
    public static void getGroupFreeTourDetail(String apiMethod, final ZiYouXing_TuanQiXiangQing_RSM command, TypedResultCallback<ZiYouXing_TuanQiXiangQing_SM> callback) {
        // Sends a ZiYouXing_TuanQiXiangQing_RSM and reads back ZiYouXing_TuanQiXiangQing_SM,
        // following the same chain as the list method above it.
        AppServices.service.endpoint("qianzhengshouye").setType(ZiYouXing_TuanQiXiangQing_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 自由行-自助套餐
     */
    public static void listCustomFreeTourPackages(String apiMethod, final Ziyouxing_zizhutaocanRSM command, TypedResultCallback<ZiYouXing_SM> callback) {
        // The request type is Ziyouxing_zizhutaocanRSM, but the reply is parsed into ZiYouXing_SM.
        // The reply class name does not follow the request class name here, so check setType
        // before changing either.
        AppServices.service.endpoint("qianzhengshouye").setType(ZiYouXing_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 自由行-套餐-列表
     */
    public static void listSoloPackages(String apiMethod, final Ziyouxing_DujiaTaocanRSM command, TypedResultCallback<Ziyouxing_DujiaTaocanSM> callback) {
        // Sends a Ziyouxing_DujiaTaocanRSM and parses the reply as Ziyouxing_DujiaTaocanSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Ziyouxing_DujiaTaocanSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 自由行-热门
     */
    public static void listPopularFreeTours(String apiMethod, final Ziyouxing_remenRSM command, TypedResultCallback<Ziyouxing_remenSM> callback) {
        // Sends a Ziyouxing_remenRSM and reads the reply as Ziyouxing_remenSM through the shared
        // endpoint.
        AppServices.service.endpoint("qianzhengshouye").setType(Ziyouxing_remenSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 自由行-详情
     */
    public static void getFreeTourDetail(String apiMethod, final Ziyouxing_xiangqingRSM command, TypedResultCallback<Ziyouxing_xiangqingSM> callback) {
        // Sends a Ziyouxing_xiangqingRSM and parses into Ziyouxing_xiangqingSM. The caller gets
        // the result only through the callback.
        AppServices.service.endpoint("qianzhengshouye").setType(Ziyouxing_xiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 签证首页
     */
    public static void getVisaHome(String apiMethod, final QianzhengshouyeRSM command, TypedResultCallback<QianzhengshouyeSM> callback) {
        // Sends a QianzhengshouyeRSM and parses the reply into QianzhengshouyeSM, using the same
        // four shared parameters as its neighbours.
        AppServices.service.endpoint("qianzhengshouye").setType(QianzhengshouyeSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 签证搜索，参数已是字符串，不再转换
     */
    public static void searchVisa(String apiMethod, String command, TypedResultCallback<QianzhengsousuoSM> callback) {
        // The command is a String handed to build as it stands, skipping BeanJson.toJson. The
        // caller must pass an already serialized body, and a null command reaches build as null.
        AppServices.service.endpoint("qianzhengshouye").setType(QianzhengsousuoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                command).execute(callback);
    }

    /**
     * 签证详情
     */
    public static void getVisaDetail(String apiMethod, final QianzhengxiangqingRSM command, TypedResultCallback<QianzhengxiangqingSM> callback) {
        // Sends a QianzhengxiangqingRSM and reads back QianzhengxiangqingSM.
        AppServices.service.endpoint("qianzhengshouye").setType(QianzhengxiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 签证预订
     */
    public static void bookVisa(String apiMethod, final QianzhengyudingRSM command, TypedResultCallback<QianzhengyudingSM> callback) {
        // Serializes the QianzhengyudingRSM and parses the reply as QianzhengyudingSM for the
        // callback.
        AppServices.service.endpoint("qianzhengshouye").setType(QianzhengyudingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 签证收藏-添加
     */
    public static void addVisaFavorite(String apiMethod, final Qianzhengshoucang_addRSM command, TypedResultCallback<Qianzhengshoucang_addSM> callback) {
        // Sends a Qianzhengshoucang_addRSM and parses the reply into Qianzhengshoucang_addSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Qianzhengshoucang_addSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 签证收藏-删除
     */
    public static void removeVisaFavorite(String apiMethod, final Qianzhengshoucang_deleteRSM command, TypedResultCallback<XianLu_shoucang_deleteSM> callback) {
        // Takes a Qianzhengshoucang_deleteRSM, but both setType and the callback use
        // XianLu_shoucang_deleteSM, the reply class of removeRouteFavorite. Changing that class
        // changes how both replies are read.
        AppServices.service.endpoint("qianzhengshouye").setType(XianLu_shoucang_deleteSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 机票-航班搜索
     */
    public static void searchFlights(String apiMethod, final Jipiao_HangbanSousuoRSM command, TypedResultCallback<Jipiao_HangbanSousuoSM> callback) {
        // Sends a Jipiao_HangbanSousuoRSM and parses the reply as Jipiao_HangbanSousuoSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jipiao_HangbanSousuoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 机票-航空公司
     */
    public static void listAirlines(String apiMethod, final Jipiao_HangkongGongsiRSM command, TypedResultCallback<Jipiao_HangkongGongsiSM> callback) {
        // Sends a Jipiao_HangkongGongsiRSM and reads back Jipiao_HangkongGongsiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jipiao_HangkongGongsiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 机票-机票详情
     */
    public static void getFlightDetail(String apiMethod, final Jipiao_XiangqingRSM command, TypedResultCallback<Jipiao_XiangqingSM> callback) {
        // Sends a Jipiao_XiangqingRSM and parses into Jipiao_XiangqingSM, which is handed to the
        // callback.
        AppServices.service.endpoint("qianzhengshouye").setType(Jipiao_XiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 景点评论
     */
    public static void listAttractionComments(String apiMethod, final JingdianpinglunRSM command, TypedResultCallback<JingdianpinglunSM> callback) {
        // Sends a JingdianpinglunRSM and parses the reply as JingdianpinglunSM.
        AppServices.service.endpoint("qianzhengshouye").setType(JingdianpinglunSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 主题游-热门主题
     */
    public static void listPopularThemeTours(String apiMethod, final ZhuTiYou_ReMenZhuTi_RSM command, TypedResultCallback<ZhuTiYou_ReMenZhuTi_SM> callback) {
        // Sends a ZhuTiYou_ReMenZhuTi_RSM and reads the reply into ZhuTiYou_ReMenZhuTi_SM.
        AppServices.service.endpoint("qianzhengshouye").setType(ZhuTiYou_ReMenZhuTi_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 游轮-推荐城市
     */
    public static void listRecommendedCruiseCities(String apiMethod, String command, TypedResultCallback<YouLun_TuiJianChengShiSM> callback) {
        // The command is a String, yet it still goes through BeanJson.toJson. searchVisa, by
        // contrast, passes its String to build unchanged. Moving a caller between the two changes
        // the body that build receives.
        AppServices.service.endpoint("qianzhengshouye").setType(YouLun_TuiJianChengShiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 游轮-筛选条件
     */
    public static void filterRouteConditions(String apiMethod, ShaiXuanTiaoJian_RSM command, TypedResultCallback<YouLun_ShaiXuanTiaoJian_SM> callback) {
        // filterRouteConditions and filterRouteLines share the ShaiXuanTiaoJian_RSM command type.
        // This one parses into YouLun_ShaiXuanTiaoJian_SM.
        AppServices.service.endpoint("qianzhengshouye").setType(YouLun_ShaiXuanTiaoJian_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 游轮-筛选条件-航线
     */
    public static void filterRouteLines(String apiMethod, ShaiXuanTiaoJian_RSM command, TypedResultCallback<YouLun_ShaiXuanTiaoJian_hangxian_SM> callback) {
        // Same command type as filterRouteConditions, but the reply is read as
        // YouLun_ShaiXuanTiaoJian_hangxian_SM.
        AppServices.service.endpoint("qianzhengshouye").setType(YouLun_ShaiXuanTiaoJian_hangxian_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 点评空间-广家详情
     */
    public static void getGuideDetailForReview(String apiMethod, final Dianpingkongjian_GuangjiaxiangqingRSM command, TypedResultCallback<Dianpingkongjian_GuangjiaxiangqingSM> callback) {
        // Sends a Dianpingkongjian_GuangjiaxiangqingRSM and parses the reply into
        // Dianpingkongjian_GuangjiaxiangqingSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Dianpingkongjian_GuangjiaxiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 点评空间-目的地搜索
     */
    public static void getDestinationReviewSearch(String apiMethod, final DianpingkongjianmudidiRSM command, TypedResultCallback<DianpingkongjianxianlusousuoSM> callback) {
        // The command is a DianpingkongjianmudidiRSM, while the reply class is
        // DianpingkongjianxianlusousuoSM. Their names differ, so match the callback type to
        // setType, not to the request.
        AppServices.service.endpoint("qianzhengshouye").setType(DianpingkongjianxianlusousuoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 目的地评论列表
     */
    public static void listDestinationReviews(String apiMethod, final DianpingmudidipinglunliebiaoRSM command, TypedResultCallback<DianpingmudidipinglunliebiaoSM> callback) {
        // Sends a DianpingmudidipinglunliebiaoRSM and reads back DianpingmudidipinglunliebiaoSM.
        AppServices.service.endpoint("qianzhengshouye").setType(DianpingmudidipinglunliebiaoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 点评空间-首页-旅游商家
     */
    public static void getTravelMerchantHomeReview(String apiMethod, final Dianpingkongjian_Shouye_LvyoushangjiaRSM command, TypedResultCallback<Dianpingkongjian_Shouye_LvyoushangjiaSM> callback) {
        // Sends a Dianpingkongjian_Shouye_LvyoushangjiaRSM and parses into
        // Dianpingkongjian_Shouye_LvyoushangjiaSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Dianpingkongjian_Shouye_LvyoushangjiaSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 目的地筛选
     */
    public static void filterDestinations(String apiMethod, final MudidishaixuanRSM command, TypedResultCallback<MudidishaixuanSM> callback) {
        // Sends a MudidishaixuanRSM and parses the reply as MudidishaixuanSM.
        AppServices.service.endpoint("qianzhengshouye").setType(MudidishaixuanSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 点评空间-旅游广家列表
     */
    public static void listTravelGuidesByCriteria(String apiMethod, final Object command, TypedResultCallback<Dianpingkongjian_LvyouguanjiaListSM> callback) {
        // The command is typed Object, so any object compiles here. The body is whatever
        // BeanJson.toJson makes of it, and only the reply class
        // Dianpingkongjian_LvyouguanjiaListSM is fixed.
        AppServices.service.endpoint("qianzhengshouye").setType(Dianpingkongjian_LvyouguanjiaListSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 跟团游-提交订单
     */
    public static void submitGroupTourOrder(String apiMethod, final GengtuanyoudingdantijiaoRSM command, TypedResultCallback<GengtuanyoudingdantijiaoSM> callback) {
        // Serializes the GengtuanyoudingdantijiaoRSM and parses the reply as
        // GengtuanyoudingdantijiaoSM.
        AppServices.service.endpoint("qianzhengshouye").setType(GengtuanyoudingdantijiaoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店筛选-价格
     */
    public static void filterHotelsByPrice(String apiMethod, final Jiudian_ShaixuanRSM command, TypedResultCallback<Jiudian_Shaixuan_PriceSM> callback) {
        // The first of six hotel filter methods that all take a Jiudian_ShaixuanRSM and differ
        // only in the reply class. Here the reply is parsed into Jiudian_Shaixuan_PriceSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_Shaixuan_PriceSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店筛选-星级
     */
    public static void filterHotelsByLevel(String apiMethod, final Jiudian_ShaixuanRSM command, TypedResultCallback<Jiudian_Shaixuan_LevelSM> callback) {
        // Same command type as the other hotel filters, parsed into Jiudian_Shaixuan_LevelSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_Shaixuan_LevelSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店筛选-区域
     */
    public static void filterHotelsByZone(String apiMethod, final Jiudian_ShaixuanRSM command, TypedResultCallback<Jiudian_Shaixuan_ZoneSM> callback) {
        // Same command type, with the reply read as Jiudian_Shaixuan_ZoneSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_Shaixuan_ZoneSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店筛选-距离
     */
    public static void filterHotelsByDistance(String apiMethod, final Jiudian_ShaixuanRSM command, TypedResultCallback<Jiudian_Shaixuan_DistanceSM> callback) {
        // Same command type, with the reply read as Jiudian_Shaixuan_DistanceSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_Shaixuan_DistanceSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店筛选-品牌
     */
    public static void filterHotelsByBrand(String apiMethod, final Jiudian_ShaixuanRSM command, TypedResultCallback<Jiudian_Shaixuan_BrandSM> callback) {
        // Same command type, with the reply parsed into Jiudian_Shaixuan_BrandSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_Shaixuan_BrandSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店筛选-地标
     */
    public static void filterHotelsByLandmark(String apiMethod, final Jiudian_ShaixuanRSM command, TypedResultCallback<Jiudian_Shaixuan_LandmarkSM> callback) {
        // The last of the six hotel filter methods, parsing into Jiudian_Shaixuan_LandmarkSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_Shaixuan_LandmarkSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 线路搜索-跟团游标题
     */
    public static void searchGroupTourTitles(String apiMethod, final XianLu_SouSuo_RSM command, TypedResultCallback<Gentuanyoutitle> callback) {
        // Adds the keys without a trailing space. It parses into Gentuanyoutitle, which is
        // imported from the cellviewmodel package rather than servicemodel. Its command type is
        // the same one searchRoutesAlternate takes.
        AppServices.service.endpoint("qianzhengshouye").setType(Gentuanyoutitle.class)
                .addParam("signature", appKey)
                .addParam("user", userName)
                .addParam("version", apiVersion)
                .addParam("timestamp", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用地址-修改
     */
    public static void updateCommonAddress(String apiMethod, final Changyongdizhi_XiugaiRSM command, TypedResultCallback<Changyongdizhi_XiugaiSM> callback) {
        // Sends a Changyongdizhi_XiugaiRSM and parses the reply as Changyongdizhi_XiugaiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyongdizhi_XiugaiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 首页-热门目的地
     */
    public static void listHomeBanners(String apiMethod, final ShouyelunboRSM command, TypedResultCallback<ShouyeremenmudidiSM> callback) {
        // The command is a ShouyelunboRSM and the reply is parsed into ShouyeremenmudidiSM. Keep
        // the callback's type argument equal to that reply class.
        AppServices.service.endpoint("qianzhengshouye").setType(ShouyeremenmudidiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 首页-玩友好评
     */
    public static void listHomeTravelGoods(String apiMethod, final ShouyewanyouhaopingRSM command, TypedResultCallback<ShouyewanyouhaopingSM> callback) {
        // Sends a ShouyewanyouhaopingRSM and reads back ShouyewanyouhaopingSM.
        AppServices.service.endpoint("qianzhengshouye").setType(ShouyewanyouhaopingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用地址-删除
     */
    public static void deleteCommonAddress(String apiMethod, final Changyongdihi_ShanchuRSM command, TypedResultCallback<Changyongdizhi_ShanchuSM> callback) {
        // The command type is Changyongdihi_ShanchuRSM as spelled, and the reply type is
        // Changyongdizhi_ShanchuSM. The differing spellings must be kept when referencing either
        // class.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyongdizhi_ShanchuSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 通用-地区
     */
    public static void listRegions(String apiMethod, final TongYongDiQuRSM command, TypedResultCallback<TongYongDiQuSM> callback) {
        // Sends a TongYongDiQuRSM and parses into TongYongDiQuSM.
        AppServices.service.endpoint("qianzhengshouye").setType(TongYongDiQuSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用地址-列表
     */
    public static void listCommonAddresses(String apiMethod, final Changyongdizhi_LiebiaoRSM command, TypedResultCallback<Changyongdizhi_LiebiaoSM> callback) {
        // Sends a Changyongdizhi_LiebiaoRSM and parses the reply as Changyongdizhi_LiebiaoSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyongdizhi_LiebiaoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用联系人-列表
     */
    public static void listCommonContacts(String apiMethod, final Changyonglianxiren_LiebiaoRSM command, TypedResultCallback<Changyonglianxiren_LiebiaoSM> callback) {
        // Sends a Changyonglianxiren_LiebiaoRSM and reads back Changyonglianxiren_LiebiaoSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyonglianxiren_LiebiaoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用联系人-删除
     */
    public static void deleteCommonContact(String apiMethod, final Changyonglianxiren_ShanchuRSM command, TypedResultCallback<Changyonglianxiren_ShanchuSM> callback) {
        // Sends a Changyonglianxiren_ShanchuRSM and parses into Changyonglianxiren_ShanchuSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyonglianxiren_ShanchuSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用地址-详细
     */
    public static void getCommonAddressDetail(String apiMethod, final Changyongdizhi_XiangxiRSM command, TypedResultCallback<Changyongdizhi_XiangxiSM> callback) {
        // Sends a Changyongdizhi_XiangxiRSM and parses the reply as Changyongdizhi_XiangxiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyongdizhi_XiangxiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用联系人-详细
     */
    public static void getCommonContactDetail(String apiMethod, final Changyonglianxiren_XiangxiRSM command, TypedResultCallback<Changyonglianxiren_XiangxiSM> callback) {
        // Sends a Changyonglianxiren_XiangxiRSM and reads back Changyonglianxiren_XiangxiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyonglianxiren_XiangxiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 常用联系人-修改
     */
    public static void updateCommonContact(String apiMethod, final Changyonglianxiren_XiugaiRSM command, TypedResultCallback<Changyonglianxiren_XiugaiSM> callback) {
        // Sends a Changyonglianxiren_XiugaiRSM and parses into Changyonglianxiren_XiugaiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Changyonglianxiren_XiugaiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 首页轮播列表
     */
    public static void listHomeBannerList(String apiMethod, final ShouYeLunBoListRSM command, TypedResultCallback<XianLu_SouSuo_SM> callback) {
        // The command type ShouYeLunBoListRSM comes from the servicemodel package, not
        // requstservicemodel. The reply is read as XianLu_SouSuo_SM, shared with both route search
        // methods. The keys are added without a trailing space.
        AppServices.service.endpoint("qianzhengshouye").setType(XianLu_SouSuo_SM.class)
                .addParam("signature", appKey).addParam("user", userName)
                .addParam("version", apiVersion).addParam("timestamp", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 验证码
     */
    public static void sendVerificationCode(String apiMethod, final YanZhengMa_RSM command, TypedResultCallback<YanZhengMa_SM> callback) {
        // Sends a YanZhengMa_RSM and parses the reply into YanZhengMa_SM for the callback.
        AppServices.service.endpoint("qianzhengshouye").setType(YanZhengMa_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 广家-发表评论
     */
    public static void postGuideComment(String apiMethod, final DianpingguanjiafabiaopinglunRSM command, TypedResultCallback<DianpingguanjiafabiaopinglunSM> callback) {
        // Sends a DianpingguanjiafabiaopinglunRSM and parses into DianpingguanjiafabiaopinglunSM.
        AppServices.service.endpoint("qianzhengshouye").setType(DianpingguanjiafabiaopinglunSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 广家详情-评论
     */
    public static void listGuideComments(String apiMethod, GuangjiaxiangqingpinglunRSM command, TypedResultCallback<GuangjiaCommentSM> callback) {
        // The command is a GuangjiaxiangqingpinglunRSM and the reply is read as GuangjiaCommentSM,
        // whose name differs from the request's.
        AppServices.service.endpoint("qianzhengshouye").setType(GuangjiaCommentSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 登录
     */
    public static void login(String apiMethod, DengLu_RSM command, TypedResultCallback<DengLu_SM> callback) {
        // The chain is wrapped differently, but the steps are the same as in the other methods
        // using the "user " key: endpoint, setType DengLu_SM, four parameters, build, execute.
        AppServices.service.endpoint("qianzhengshouye")
                .setType(DengLu_SM.class)
                .addParam("signature", appKey).addParam("user ", userName)
                .addParam("version ", apiVersion).addParam("timestamp ", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 注册
     */
    public static void register(String apiMethod, ZhuCe_RSM command, TypedResultCallback<ZhuCe_SM> callback) {
        // Same layout as login, with ZhuCe_RSM serialized and the reply parsed as ZhuCe_SM.
        AppServices.service.endpoint("qianzhengshouye")
                .setType(ZhuCe_SM.class)
                .addParam("signature", appKey).addParam("user ", userName)
                .addParam("version ", apiVersion).addParam("timestamp ", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 找回密码
     */
    public static void resetPassword(String apiMethod, ZhaoHuiMiMa_RSM command, TypedResultCallback<ZhaoHuiMiMa_SM> callback) {
        // Same layout as login, sending a ZhaoHuiMiMa_RSM and reading back ZhaoHuiMiMa_SM.
        AppServices.service.endpoint("qianzhengshouye")
                .setType(ZhaoHuiMiMa_SM.class)
                .addParam("signature", appKey).addParam("user ", userName)
                .addParam("version ", apiVersion).addParam("timestamp ", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 修改密码
     */
    public static void changePassword(String apiMethod, Xiugaimima_RSM command, TypedResultCallback<Xiugaimima_SM> callback) {
        // Same layout as login, sending a Xiugaimima_RSM and parsing into Xiugaimima_SM.
        AppServices.service.endpoint("qianzhengshouye")
                .setType(Xiugaimima_SM.class)
                .addParam("signature", appKey).addParam("user ", userName)
                .addParam("version ", apiVersion).addParam("timestamp ", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 商家详情-评论
     */
    public static void listMerchantComments(String apiMethod, shangjiaxiangqingpinglunRSM command, TypedResultCallback<ShangjiaxiangqingpinglunSM> callback) {
        // The command class is shangjiaxiangqingpinglunRSM with a lowercase first letter, and the
        // reply is ShangjiaxiangqingpinglunSM. The exact casing is needed when referencing them.
        AppServices.service.endpoint("qianzhengshouye").setType(ShangjiaxiangqingpinglunSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 商家详情
     */
    public static void getMerchantDetail(String apiMethod, final ShangjiaxiangqingRSM command, TypedResultCallback<ShangjiaxiangqingSM> callback) {
        // Sends a ShangjiaxiangqingRSM and parses the reply into ShangjiaxiangqingSM.
        AppServices.service.endpoint("qianzhengshouye").setType(ShangjiaxiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 我的-个人信息-修改
     */
    public static void updatePersonalInfo(String apiMethod, final Xiugaigerenxinxi_RSM command, TypedResultCallback<Xiugaigerenxinxi_SM> callback) {
        // The only method on the "xiugaigerenxinxi" endpoint key. Otherwise it follows the shared
        // chain, with Xiugaigerenxinxi_SM as the reply class.
        AppServices.service.endpoint("xiugaigerenxinxi")
                .setType(Xiugaigerenxinxi_SM.class)
                .addParam("signature", appKey).addParam("user ", userName)
                .addParam("version ", apiVersion).addParam("timestamp ", timestamp)
                .build(apiMethod, BeanJson.toJson(command))
                .execute(callback);
    }

    /**
     * 个人中心-基本信息
     */
    public static void getPersonalBasicInfo(String apiMethod, final Gerenzhongxin_JibenxinxiRSM command, TypedResultCallback<Gerenzhongxin_JibenxinxiSM> callback) {
        // Sends a Gerenzhongxin_JibenxinxiRSM and parses into Gerenzhongxin_JibenxinxiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Gerenzhongxin_JibenxinxiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 个人中心-全部订单
     */
    public static void listAllPersonalOrders(String apiMethod, final Gerenzhongxin_QuanbudingdanRSM command, TypedResultCallback<Gerenzhongxin_Quanbudingdan_SM> callback) {
        // The request class is Gerenzhongxin_QuanbudingdanRSM and the reply class is
        // Gerenzhongxin_Quanbudingdan_SM, which has an underscore before SM.
        AppServices.service.endpoint("qianzhengshouye").setType(Gerenzhongxin_Quanbudingdan_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 个人中心-订单详情
     */
    public static void getPersonalOrderDetail(String apiMethod, final Gerenzhongxin_DingdanxiangqingRSM command, TypedResultCallback<Gerenzhongxin_Dindanxiangqing_SM> callback) {
        // The command is a Gerenzhongxin_DingdanxiangqingRSM, and the reply is read as
        // Gerenzhongxin_Dindanxiangqing_SM, spelled as shown.
        AppServices.service.endpoint("qianzhengshouye").setType(Gerenzhongxin_Dindanxiangqing_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 设置-意见反馈
     */
    public static void submitFeedback(String apiMethod, final Shezhi_YijianfankuiRSM command, TypedResultCallback<Shezhi_YijianfankuiSM> callback) {
        // Sends a Shezhi_YijianfankuiRSM and parses the reply as Shezhi_YijianfankuiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Shezhi_YijianfankuiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 个人中心-我的优惠券
     */
    public static void getMyCoupons(String apiMethod, final Gerenzhongxin_WodeyouhuiquanRSM command, TypedResultCallback<Gerenzhongxin_WodeyouhuiquanSM> callback) {
        // Sends a Gerenzhongxin_WodeyouhuiquanRSM and reads back Gerenzhongxin_WodeyouhuiquanSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Gerenzhongxin_WodeyouhuiquanSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 个人中心-我的积分
     */
    public static void getMyPoints(String apiMethod, final Gerenzhongxin_WodejifenRSM command, TypedResultCallback<Gerenzhongxin_WodejifenSM> callback) {
        // Sends a Gerenzhongxin_WodejifenRSM and parses into Gerenzhongxin_WodejifenSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Gerenzhongxin_WodejifenSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 个人中心-兑换详情
     */
    public static void getExchangeDetail(String apiMethod, final Gerenzhongxin_duihuanxiangqingRSM command, TypedResultCallback<Gerenzhongxin_duihuanxiangqingSM> callback) {
        // Sends a Gerenzhongxin_duihuanxiangqingRSM and parses the reply as
        // Gerenzhongxin_duihuanxiangqingSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Gerenzhongxin_duihuanxiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 我的收藏
     */
    public static void listRouteFavorites(String apiMethod, final Jibenxinxi_Wodeshoucang_RSM command, TypedResultCallback<Jibenxinxi_WodeshoucangSM> callback) {
        // Sends a Jibenxinxi_Wodeshoucang_RSM and reads the reply into Jibenxinxi_WodeshoucangSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jibenxinxi_WodeshoucangSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 游轮产品
     */
    public static void listCruiseProducts(String apiMethod, final YouLunChanPin_RSM command, TypedResultCallback<YouLunChanPin_SM> callback) {
        // Sends a YouLunChanPin_RSM and parses into YouLunChanPin_SM.
        AppServices.service.endpoint("qianzhengshouye").setType(YouLunChanPin_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 游轮-房型
     */
    public static void getCruiseRoomType(String apiMethod, final YouLunFangXing_RSM command, TypedResultCallback<YouLunFangXing_SM> callback) {
        // Sends a YouLunFangXing_RSM and parses the reply as YouLunFangXing_SM.
        AppServices.service.endpoint("qianzhengshouye").setType(YouLunFangXing_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 游轮-列表
     */
    public static void listCruises(String apiMethod, final YouLunLieBiaoRequest command, TypedResultCallback<YouLunLieBiao_SM> callback) {
        // The command type YouLunLieBiaoRequest does not follow the RSM suffix of the others. The
        // reply is parsed into YouLunLieBiao_SM.
        AppServices.service.endpoint("qianzhengshouye").setType(YouLunLieBiao_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 游轮-订单提交
     */
    public static void submitCruiseOrder(String apiMethod, final YoulundingdantijiaoRSM command, TypedResultCallback<YoulundingdantijiaoSM> callback) {
        // Serializes the YoulundingdantijiaoRSM and reads back YoulundingdantijiaoSM.
        AppServices.service.endpoint("qianzhengshouye").setType(YoulundingdantijiaoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 积分兑换
     */
    public static void exchangeWithPoints(String apiMethod, final Jifenduihuan_RSM command, TypedResultCallback<Jifenduihuan_SM> callback) {
        // Sends a Jifenduihuan_RSM and parses the reply into Jifenduihuan_SM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jifenduihuan_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 积分兑换-产品列表
     */
    public static void listPointProducts(String apiMethod, final Jifenduihuanchanpinliebiao_RSM command, TypedResultCallback<Jifenduihuan_chanpinliebiao_SM> callback) {
        // The command is a Jifenduihuanchanpinliebiao_RSM and the reply class is
        // Jifenduihuan_chanpinliebiao_SM, with an extra underscore.
        AppServices.service.endpoint("qianzhengshouye").setType(Jifenduihuan_chanpinliebiao_SM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 景点-附近
     */
    public static void listNearbyAttractions(String apiMethod, final Jingdian_fujinRSM command, TypedResultCallback<Jingdian_fujinSM> callback) {
        // Sends a Jingdian_fujinRSM and parses into Jingdian_fujinSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jingdian_fujinSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 景点-热门景区
     */
    public static void listPopularAttractions(String apiMethod, final Jingdian_remenjingquRSM command, TypedResultCallback<Jingdian_remenjingquSM> callback) {
        // Sends a Jingdian_remenjingquRSM and reads back Jingdian_remenjingquSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jingdian_remenjingquSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 景点-轮播
     */
    public static void listAttractionBanners(String apiMethod, final JingdianlunboRSM command, TypedResultCallback<JingdianlunboSM> callback) {
        // Sends a JingdianlunboRSM and parses the reply as JingdianlunboSM.
        AppServices.service.endpoint("qianzhengshouye").setType(JingdianlunboSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 景点搜索
     */
    public static void searchAttractions(String apiMethod, final JingdiansousuoRSM command, TypedResultCallback<JingdiansousuoSM> callback) {
        // Parses into JingdiansousuoSM, the class listRecommendedAttractions also uses, though the
        // two methods take different command types.
        AppServices.service.endpoint("qianzhengshouye").setType(JingdiansousuoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 景点详情
     */
    public static void getAttractionDetail(String apiMethod, final JingdianxiangqingRSM command, TypedResultCallback<JingdianxiangqingSM> callback) {
        // Sends a JingdianxiangqingRSM and parses into JingdianxiangqingSM.
        AppServices.service.endpoint("qianzhengshouye").setType(JingdianxiangqingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 景点预订
     */
    public static void bookAttraction(String apiMethod, final JingdianyudingRSM command, TypedResultCallback<JingdianyudingSM> callback) {
        // Serializes the JingdianyudingRSM and reads the reply as JingdianyudingSM.
        AppServices.service.endpoint("qianzhengshouye").setType(JingdianyudingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 机票-订单
     */
    public static void submitFlightOrder(String apiMethod, final Jipiao_DingdanRSM command, TypedResultCallback<Jipiao_DingdanSM> callback) {
        // Sends a Jipiao_DingdanRSM and parses the reply into Jipiao_DingdanSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jipiao_DingdanSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店详情-国际
     */
    public static void getInternationalHotelDetail(String apiMethod, final JiudianXiangqing_GuojiRSM command, TypedResultCallback<JiudianXiangqing_GuojiSM> callback) {
        // Sends a JiudianXiangqing_GuojiRSM and parses into JiudianXiangqing_GuojiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(JiudianXiangqing_GuojiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 用户点评
     */
    public static void postHotelReview(String apiMethod, final YongHuDianPingRSM command, TypedResultCallback<YongHuDianPingSM> callback) {
        // Sends a YongHuDianPingRSM and reads back YongHuDianPingSM through the callback.
        AppServices.service.endpoint("qianzhengshouye").setType(YongHuDianPingSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店详情-国际-房型
     */
    public static void getInternationalHotelRoom(String apiMethod, final JiudianXiangqing_Guoji_FangxingRSM command, TypedResultCallback<JiudianXiangqing_GuojiRoomSM> callback) {
        // The command is a JiudianXiangqing_Guoji_FangxingRSM, while the reply class is
        // JiudianXiangqing_GuojiRoomSM.
        AppServices.service.endpoint("qianzhengshouye").setType(JiudianXiangqing_GuojiRoomSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店详情-国内
     */
    public static void getDomesticHotelDetail(String apiMethod, final JiudianXiangqing_GuoneiRSM command, TypedResultCallback<JiudianXiangqing_GuoneiSM> callback) {
        // Sends a JiudianXiangqing_GuoneiRSM and parses the reply as JiudianXiangqing_GuoneiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(JiudianXiangqing_GuoneiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店-获取城市id
     */
    public static void getHotelCityId(String apiMethod, final Jiudian_ChengshiIdRSM command, TypedResultCallback<Jiudian_ChengshiIdSM> callback) {
        // Sends a Jiudian_ChengshiIdRSM and parses into Jiudian_ChengshiIdSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_ChengshiIdSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店-订单
     */
    public static void submitHotelOrder(String apiMethod, final Jiudian_DingdanRSM command, TypedResultCallback<Jiudian_DingdanSM> callback) {
        // Serializes the Jiudian_DingdanRSM and reads back Jiudian_DingdanSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_DingdanSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店-介绍
     */
    public static void getHotelIntroduction(String apiMethod, final Jiudian_JieShaoRSM command, TypedResultCallback<Jiudian_JieshaoSM> callback) {
        // The command class is Jiudian_JieShaoRSM with a capital S, while the reply class is
        // Jiudian_JieshaoSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudian_JieshaoSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店列表-国际
     */
    public static void listInternationalHotels(String apiMethod, final Jiudianliebiao_GuojiRSM command, TypedResultCallback<Jiudianliebiao_GuojiSM> callback) {
        // Sends a Jiudianliebiao_GuojiRSM and parses the reply into Jiudianliebiao_GuojiSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudianliebiao_GuojiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店列表-国内-附近
     */
    public static void listDomesticHotelsNearby(String apiMethod, final Jiudianliebiao_GuoneiFujingRSM command, TypedResultCallback<Jiudianliebiao_guoneiSM> callback) {
        // Parses into Jiudianliebiao_guoneiSM, the same reply class listDomesticHotels uses. The
        // command type here is Jiudianliebiao_GuoneiFujingRSM.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudianliebiao_guoneiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 酒店列表-国内
     */
    public static void listDomesticHotels(String apiMethod, final Jiudianliebiao_GuoneiRSM command, TypedResultCallback<Jiudianliebiao_guoneiSM> callback) {
        // Shares the reply class Jiudianliebiao_guoneiSM with listDomesticHotelsNearby but takes a
        // Jiudianliebiao_GuoneiRSM command.
        AppServices.service.endpoint("qianzhengshouye").setType(Jiudianliebiao_guoneiSM.class)
                .addParam("signature", appKey)
                .addParam("user ", userName)
                .addParam("version ", apiVersion)
                .addParam("timestamp ", timestamp).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 通用请求方法，按传入的类型解析结果
     */
    public <T> void send(String apiMethod, Object command, TypedResultCallback<T> callback, Class<?> type) {
        // Only a non-null, non-empty apiMethod is trimmed. A null value reaches build unchanged,
        // and a value made only of spaces becomes an empty string. The static request methods
        // never trim, so they pass apiMethod through exactly as given.
        if (apiMethod != null && !apiMethod.isEmpty()) {
            // Reassigning the parameter changes only this method's local copy. The caller's own
            // String is left as it was.
            apiMethod = apiMethod.trim();
        }
        // The reply class comes from the type argument rather than from T, and the compiler does
        // not check one against the other. Callers must pass a class that matches the callback's
        // type argument. Unlike the static methods, this goes to the "general" endpoint.
        buildRequest().setType(type).build(apiMethod,
                BeanJson.toJson(command)).execute(callback);
    }

    /**
     * 构建带公共参数的 general 请求
     */
    public RequestBuilder buildRequest() {
        // Returns a builder on the "general" endpoint with the four shared parameters already
        // added, using the trailing-space keys, but with no reply type. A caller must still call
        // setType and build before execute, as send does.
        return AppServices.service.endpoint("general")
                .addParam("signature", appKey).addParam("user ", userName)
                .addParam("version ", apiVersion).addParam("timestamp ", timestamp);
    }
}
