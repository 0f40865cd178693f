package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

public class Jipiao_Xiangqing_JipiaoSM {

	@JsonField(name="CabinType")
	public String CabinType;		//	String	舱型:预留字段
	@JsonField(name="CabinTypeName")
	public String CabinTypeName;	//	String	舱位名称:经济舱,商务舱,头等舱
	@JsonField(name="CabinCode")
	public String CabinCode;		//	String	舱位代码:Y,J,F,S等
	/**
	 * Stored as float, which keeps about 7 significant digits. A price of 1234567.89 reads back as
	 * 1234567.875.
	 */
	@JsonField(name="DiscountRateExp")
	public float DiscountRateExp;	//	double		怎么理解为float；	折扣:真实折扣
	@JsonField(name="AdultPrice")
	public float AdultPrice;		//	double		怎么理解为float；	成人价格
	/**
	 * A new instance holds 0 here, which reads the same as no seats left.
	 */
	@JsonField(name="Stock")
	public int Stock;				//	int	余票量
	@JsonField(name="AdultTaxes")
	public float AdultTaxes;		//	double		怎么理解为float；	成人机建
	@JsonField(name="ChildPrice")
	public float ChildPrice;		//	double		怎么理解为float；	儿童价格
	@JsonField(name="ChildTaxes")
	public float ChildTaxes;		//	double		怎么理解为float；	儿童机建
	@JsonField(name="Rules")
	public String Rules;			//	String	客票类型
	@Override
	public String toString() {
		return "Jipiao_Xiangqing_JipiaoSM [CabinType=" + CabinType
				+ ", CabinTypeName=" + CabinTypeName + ", CabinCode="
				+ CabinCode + ", DiscountRateExp=" + DiscountRateExp
				+ ", AdultPrice=" + AdultPrice + ", Stock=" + Stock
				+ ", AdultTaxes=" + AdultTaxes + ", ChildPrice=" + ChildPrice
				+ ", ChildTaxes=" + ChildTaxes + ", Rules=" + Rules + "]";
	}
	
	
}
