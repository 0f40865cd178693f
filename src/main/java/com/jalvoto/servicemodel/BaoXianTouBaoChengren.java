/*
 * Three public strings for one entry of BaoXianTouBaoRSM's AdultInfo and ChildreInfo lists; each
 * getter and setter just reads or writes its field directly and adds no checks.
 */
package com.jalvoto.servicemodel;

//保险投保 层人
public class BaoXianTouBaoChengren
{

	public String applicantname;
	public String paperscode;
	public String paperstype;

	public String getApplicantname()
	{
		return applicantname;
	}

	public String getPaperscode()
	{
		return paperscode;
	}

	public String getPaperstype()
	{
		return paperstype;
	}

	public void setApplicantname(String applicantname)
	{
		this.applicantname = applicantname;
	}

	public void setPaperscode(String paperscode)
	{
		this.paperscode = paperscode;
	}

	public void setPaperstype(String paperstype)
	{
		this.paperstype = paperstype;
	}
}
