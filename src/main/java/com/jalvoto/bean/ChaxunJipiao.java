/*
 * Serializable record of one flight search and the fares chosen for it: departure and arrival
 * cities and codes, cabin filter, flight type, trip mode, passenger counts, dates, and for each
 * direction the flight number, airline, cabin, and adult and child fare and fee. The constructor
 * fixes the trip mode and sets the dates to now and one day later. Every other field is filled by
 * plain setters with no validation. getChufaDateStr gives the departure date as text, and toString
 * dumps most fields for logging.
 */
package com.jalvoto.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 航班数据
 */
public class ChaxunJipiao implements Serializable {

    /**
     * Written into every serialized copy; deserializing with a class whose value differs fails
     * with InvalidClassException, so keep it in step with incompatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constants serialize by name, so renaming dancheng or wangfan makes older serialized objects
     * unreadable.
     */
    public enum XingchengfangshiEnum {
        dancheng,
        /**
         * 往返
         */
        wangfan
    }

    /**
     * Default departure code, paired with the default city name two lines down; change both
     * together so the code and the name agree.
     */
    private String chufaChengshiDaima = "BJS";
    /**
     * No default here: the field is null until set, and toString prints it as the text null.
     */
    private String daodaChengshiDaima;
    private String chufaChengshi = "北京";
    private String daodaChengshi;
    /**
     * 舱位类型
     */
    private String cangwenLeixing = "ALL";
    /**
     * 出发舱位
     */
    private String chufaCangwei;
    /**
     * 航班类型
     */
    private String hangbanleixing = "Inland";
    /**
     * 出发航班号
     */
    private String chufaHangbanhao;
    /**
     * 出发航空公司
     */
    private String chufaHanggongGongsi;
    /**
     * 返回舱位
     */
    private String fanhuiCangwei;
    /**
     * 返回航班号
     */
    private String fanhuiHangbanhao;
    /**
     * 返回航空公司
     */
    private String fanhuiHanggongGongsi;
    /**
     * 出发成人机票价
     */
    private float chufaChengrenJiage;
    /**
     * 出发成人机票费
     */
    private float chufaChengrenshui;
    /**
     * 出发儿童机票价
     */
    private float chufaErtongJiage;
    /**
     * 出发儿童机票费
     */
    private float chufaErtongshui;
    /**
     * 返回成人机票价
     */
    private float fanhuiChengrenJiage;
    /**
     * 返回成人机票费
     */
    private float fanhuiChengrenshui;
    /**
     * 返回儿童机票价
     */
    private float fanhuiErtongJiage;
    /**
     * 返回儿童机票费
     */
    private float fanhuiErtongshui;
    /**
     * 出发日期
     */
    private Date chufaDate;
    /**
     * 返回日期
     */
    private Date fanhuiDate;
    /**
     * 行程方式
     */
    private XingchengfangshiEnum xingchengfangshi;
    /**
     * 成人数
     */
    private int chengrenshu = 1;
    /**
     * 儿童数
     */
    private int ertongshu = 0;

    /**
     * Departure defaults to the current instant and return to exactly one calendar day later, both
     * keeping the time of day; for example, if the object is built at 14:30, the return is 14:30
     * the next day.
     */
    public ChaxunJipiao(XingchengfangshiEnum xingchengfangshi) {
        this.xingchengfangshi = xingchengfangshi;

        // Calendar.getInstance uses the device's default time zone, so the added day follows local
        // calendar rules.
        Calendar ca = Calendar.getInstance();
        chufaDate = new Date();
        ca.setTime(chufaDate);
        // Adding to DATE rolls over month and year ends, so the last day of a month yields the
        // first day of the next.
        ca.add(Calendar.DATE, 1);
        // Set for both trip modes; nothing here clears it when the mode is dancheng.
        fanhuiDate = ca.getTime();
    }

    /**
     * Starts as ALL until a setter replaces it.
     */
    public String getCangwenLeixing() {
        return cangwenLeixing;
    }

    /**
     * Starts at 1, while the child count starts at 0.
     */
    public int getChengrenshu() {
        return chengrenshu;
    }

    public String getChufaCangwei() {
        return chufaCangwei;
    }

    public float getChufaChengrenJiage() {
        return chufaChengrenJiage;
    }

    public float getChufaChengrenshui() {
        return chufaChengrenshui;
    }

    public String getChufaChengshi() {
        return chufaChengshi;
    }

    public String getChufaChengshiDaima() {
        return chufaChengshiDaima;
    }

    public Date getChufaDate() {
        return chufaDate;
    }

    /**
     * Uses a fresh SimpleDateFormat on each call, which avoids sharing that non-thread-safe class.
     * Month and day are zero-padded, so month 3 day 5 ends in -03-05. Throws NullPointerException
     * if the date was set to null.
     */
    public String getChufaDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd").format(chufaDate);
    }

    public float getChufaErtongJiage() {
        return chufaErtongJiage;
    }

    public float getChufaErtongshui() {
        return chufaErtongshui;
    }

    public String getChufaHangbanhao() {
        return chufaHangbanhao;
    }

    public String getChufaHanggongGongsi() {
        return chufaHanggongGongsi;
    }

    public String getDaodaChengshi() {
        return daodaChengshi;
    }

    public String getDaodaChengshiDaima() {
        return daodaChengshiDaima;
    }

    public int getErtongshu() {
        return ertongshu;
    }

    public String getFanhuiCangwei() {
        return fanhuiCangwei;
    }

    public float getFanhuiChengrenJiage() {
        return fanhuiChengrenJiage;
    }

    public float getFanhuiChengrenshui() {
        return fanhuiChengrenshui;
    }

    public Date getFanhuiDate() {
        return fanhuiDate;
    }

    public float getFanhuiErtongJiage() {
        return fanhuiErtongJiage;
    }

    public float getFanhuiErtongshui() {
        return fanhuiErtongshui;
    }

    public String getFanhuiHangbanhao() {
        return fanhuiHangbanhao;
    }

    public String getFanhuiHanggongGongsi() {
        return fanhuiHanggongGongsi;
    }

    /**
     * Starts as Inland until setHangbanleixing changes it.
     */
    public String getHangbanleixing() {
        return hangbanleixing;
    }

    public XingchengfangshiEnum getXingchengfangshi() {
        return xingchengfangshi;
    }

    public void setCangwenLeixing(String cangwenLeixing) {
        this.cangwenLeixing = cangwenLeixing;
    }

    /**
     * Stored as given with no range check, so zero or negative counts are accepted.
     */
    public void setChengrenshu(int chengrenshu) {
        this.chengrenshu = chengrenshu;
    }

    public void setChufaCangwei(String chufaCangwei) {
        this.chufaCangwei = chufaCangwei;
    }

    public void setChufaChengrenJiage(float chufaChengrenJiage) {
        this.chufaChengrenJiage = chufaChengrenJiage;
    }

    public void setChufaChengrenshui(float chufaChengrenshui) {
        this.chufaChengrenshui = chufaChengrenshui;
    }

    /**
     * Does not touch chufaChengshiDaima; the code and the name are set separately and can drift
     * apart.
     */
    public void setChufaChengshi(String chufaChengshi) {
        this.chufaChengshi = chufaChengshi;
    }

    public void setChufaChengshiDaima(String chufaChengshiDaima) {
        this.chufaChengshiDaima = chufaChengshiDaima;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show up here; the return
     * date does not move with it.
     */
    public void setChufaDate(Date chufaDate) {
        this.chufaDate = chufaDate;
    }

    public void setChufaErtongJiage(float chufaErtongJiage) {
        this.chufaErtongJiage = chufaErtongJiage;
    }

    public void setChufaErtongshui(float chufaErtongshui) {
        this.chufaErtongshui = chufaErtongshui;
    }

    public void setChufaHangbanhao(String chufaHangbanhao) {
        this.chufaHangbanhao = chufaHangbanhao;
    }

    public void setChufaHanggongGongsi(String chufaHanggongGongsi) {
        this.chufaHanggongGongsi = chufaHanggongGongsi;
    }

    public void setDaodaChengshi(String daodaChengshi) {
        this.daodaChengshi = daodaChengshi;
    }

    public void setDaodaChengshiDaima(String daodaChengshiDaima) {
        this.daodaChengshiDaima = daodaChengshiDaima;
    }

    public void setErtongshu(int ertongshu) {
        this.ertongshu = ertongshu;
    }

    public void setFanhuiCangwei(String fanhuiCangwei) {
        this.fanhuiCangwei = fanhuiCangwei;
    }

    public void setFanhuiChengrenJiage(float fanhuiChengrenJiage) {
        this.fanhuiChengrenJiage = fanhuiChengrenJiage;
    }

    public void setFanhuiChengrenshui(float fanhuiChengrenshui) {
        this.fanhuiChengrenshui = fanhuiChengrenshui;
    }

    /**
     * Not compared with the departure date, so a return earlier than departure is stored as is.
     */
    public void setFanhuiDate(Date fanhuiDate) {
        this.fanhuiDate = fanhuiDate;
    }

    public void setFanhuiErtongJiage(float fanhuiErtongJiage) {
        this.fanhuiErtongJiage = fanhuiErtongJiage;
    }

    public void setFanhuiErtongshui(float fanhuiErtongshui) {
        this.fanhuiErtongshui = fanhuiErtongshui;
    }

    public void setFanhuiHangbanhao(String fanhuiHangbanhao) {
        this.fanhuiHangbanhao = fanhuiHangbanhao;
    }

    public void setFanhuiHanggongGongsi(String fanhuiHanggongGongsi) {
        this.fanhuiHanggongGongsi = fanhuiHanggongGongsi;
    }

    public void setHangbanleixing(String hangbanleixing) {
        this.hangbanleixing = hangbanleixing;
    }

    public void setXingchengfangshi(XingchengfangshiEnum xingchengfangshi) {
        this.xingchengfangshi = xingchengfangshi;
    }

    /**
     * Leaves out DepCabinType, DepCabinCode and RtnCabinCode, and prints dates via Date.toString
     * rather than the yyyy-MM-dd form.
     */
    @Override
    public String toString() {
        return "ChaxunJipiao [chufaChengshiDaima=" + chufaChengshiDaima + ", daodaChengshiDaima=" + daodaChengshiDaima
                + ", chufaChengshi=" + chufaChengshi + ", daodaChengshi=" + daodaChengshi + ", cangwenLeixing="
                + cangwenLeixing + ", chufaCangwei=" + chufaCangwei + ", hangbanleixing=" + hangbanleixing
                + ", chufaHangbanhao=" + chufaHangbanhao + ", chufaHanggongGongsi=" + chufaHanggongGongsi
                + ", fanhuiCangwei=" + fanhuiCangwei + ", fanhuiHangbanhao=" + fanhuiHangbanhao
                + ", fanhuiHanggongGongsi=" + fanhuiHanggongGongsi + ", chufaChengrenJiage=" + chufaChengrenJiage
                + ", chufaChengrenshui=" + chufaChengrenshui + ", chufaErtongJiage=" + chufaErtongJiage
                + ", chufaErtongshui=" + chufaErtongshui + ", fanhuiChengrenJiage=" + fanhuiChengrenJiage
                + ", fanhuiChengrenshui=" + fanhuiChengrenshui + ", fanhuiErtongJiage=" + fanhuiErtongJiage
                + ", fanhuiErtongshui=" + fanhuiErtongshui + ", chufaDate=" + chufaDate + ", fanhuiDate=" + fanhuiDate
                + ", xingchengfangshi=" + xingchengfangshi + ", chengrenshu=" + chengrenshu + ", ertongshu=" + ertongshu
                + "]";
    }

    /**
     * Declared after toString and left out of its output; null until set, and serialized like the
     * other fields.
     */
    private String DepCabinType;
    private String DepCabinCode;
    private String RtnCabinCode;

    public String getDepCabinType() {
        return DepCabinType;
    }

    public void setDepCabinType(String value) {
        DepCabinType = value;
    }

    public String getDepCabinCode() {
        return DepCabinCode;
    }

    public void setDepCabinCode(String value) {
        DepCabinCode = value;
    }

    public String getRtnCabinCode() {
        return RtnCabinCode;
    }

    public void setRtnCabinCode(String value) {
        RtnCabinCode = value;
    }
}
