/*
 * Request of six strings, orderid among them, plus AdultInfo and ChildreInfo lists of
 * BaoXianTouBaoChengren, all set by the constructor.
 */
package com.jalvoto.servicemodel;

import java.util.List;

public class BaoXianTouBaoRSM
{
	public String paperstype;

	public String applicantname;

	public String paperscode;

	public String papersemail;

	public String papersmobile;

	public String orderid;

	public List<BaoXianTouBaoChengren> AdultInfo;
	public List<BaoXianTouBaoChengren> ChildreInfo;

	/**
	 * Parameters put papersmobile before papersemail, unlike the fields, so positional calls must
	 * follow the parameters.
	 */
	public BaoXianTouBaoRSM(String orderid, String applicantname, String paperstype, String paperscode, String papersmobile, String papersemail,
			List<BaoXianTouBaoChengren> adultInfo, List<BaoXianTouBaoChengren> childreInfo)
	{
		super();
		this.orderid = orderid;
		this.applicantname = applicantname;
		this.paperstype = paperstype;
		this.paperscode = paperscode;
		this.papersemail = papersemail;
		this.papersmobile = papersmobile;
		AdultInfo = adultInfo;
		ChildreInfo = childreInfo;
	}

	/**
	 * Lists print through their own toString, so each element shows in default Object form, since
	 * BaoXianTouBaoChengren defines no toString.
	 */
	@Override
	public String toString()
	{
		return "BaoXianTouBaoRSM [orderid=" + orderid + ", applicantname=" + applicantname + ", paperstype=" + paperstype + ", paperscode=" + paperscode + ", papersmobile="
				+ papersmobile + ", papersemail=" + papersemail + ", AdultInfo=" + AdultInfo + ", ChildreInfo=" + ChildreInfo + "]";
	}
}
