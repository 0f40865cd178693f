/*
 * Display item for a popular route, built from either of two service models or from raw strings.
 * Each constructor formats the image path, the people text and the satisfaction text in its own
 * way. The people and satisfaction getters replace blank values with "0".
 */
package com.jalvoto.bean;

import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.servicemodel.Ziyouxing_remen_resultSM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;

public class ZhuTiYou_ReMen_Item {
	private String imageSrc;
	private String price;
	private String chuyourenshu;
	private String mayidu;
	private String title;
	private String id;

    /**
     * The image path gets the image host (HttpUtils.SERVER) before it. A missing satisfaction value shows as "0%满意";
     * otherwise "%满意" is appended, so 95 gives "95%满意".
     */
    public ZhuTiYou_ReMen_Item(XianLu_SouSuo_Lines_Result_SM result_sm) {
        this.imageSrc = com.jalvoto.tools.HttpUtils.SERVER + "/" + result_sm.Picture;
        this.price = result_sm.Awtripprice;
        this.chuyourenshu = result_sm.Reservenum+"人出游";
        if(result_sm.Satisfied==null){
            this.mayidu = "0%满意";
        }else {
            this.mayidu = result_sm.Satisfied+"%满意";
        }

        this.title = result_sm.Title;
        this.id = result_sm.Id;
    }

	/**
	 * Cover is stored as given, with no host prefix. Numeric ids and prices become text by
	 * concatenation. Good gets "满意" with no "%" added, so 95 gives "95满意".
	 */
	public ZhuTiYou_ReMen_Item(Ziyouxing_remen_resultSM item) {
		this.id = item.comboid+"";
		this.title = item.Title;
		this.price = item.Price+"";
		this.imageSrc = item.Cover;
        if(item.Good==null){
            this.mayidu = "0%满意";
        }else {
            this.mayidu = item.Good+"满意";
        }

		this.chuyourenshu = item.People+"人出游";
	}


    /**
     * Only the image path is transformed, through ImageUrlHelper.toImageUrl; the other strings are
     * kept as passed.
     */
    public ZhuTiYou_ReMen_Item(String imageSrc, String price,
                               String chuyourenshu, String mayidu,String title,String id) {

        this.imageSrc = ImageUrlHelper.toImageUrl(imageSrc);
        this.price = price;
        this.chuyourenshu = chuyourenshu;
        this.mayidu = mayidu;
        this.title = title;
        this.id = id;
    }

	public String getChuyourenshu() {

		// The first two constructors always append "人出游", so the "0" fallback is reached only
		// through the string constructor or setChuyourenshu.
		return UriPathUtil.isBlank(chuyourenshu)?"0":chuyourenshu;
	}

	public String getId() {
		return id;
	}

	public String getImageSrc() {

		return imageSrc;
	}

	public String getMayidu() {

		return UriPathUtil.isBlank(mayidu)?"0":mayidu;
	}

	public String getPrice() {

		return price;
	}

	public String getTitle() {

		return title;
	}

	public void setChuyourenshu(String chuyourenshu) {

		this.chuyourenshu = chuyourenshu;
	}

	/**
	 * Stores the path raw, without the host prefix or toImageUrl step that the constructors apply.
	 */
	public void setImageSrc(String imageSrc) {

		this.imageSrc = imageSrc;
	}

	public void setMayidu(String mayidu) {

		this.mayidu = mayidu;
	}

	public void setPrice(String price) {

		this.price = price;
	}

	public void setTitle(String title) {

		this.title = title;
	}



}
