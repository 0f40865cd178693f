package com.jalvoto.requstservicemodel;

public class Jingdianyuding_ticketInfoRSM {

	/*"TicketInfo": [//	是	array	订票信息
	+
	{
		"TicketId": 0,//	是	int	票id
			"TicketName": "",//	是	string	票名
			"TicketNum": 0//	是	int	票数
	},
	+
	{
		"TicketId": 0,//	是	int	票id
			"TicketName": "",//	是	string	票名
			"TicketNum": 0//	是	int	票数
	}
]
*/

	public Jingdianyuding_ticketInfoRSM(
	int TicketId ,
	String TicketName ,
	int TicketNum	) {
		// The arguments are positional (TicketId, TicketName, TicketNum), and the two ints still
		// compile if swapped.
		this.TicketId = TicketId ;
		this.TicketName = TicketName ;
		this.TicketNum = TicketNum ;
	}

	public int TicketId ;//	是	int	票id
	public String TicketName ;//	是	string	票名
	/**
	 * TicketNum is not checked, so zero or negative counts are stored as given.
	 */
	public int TicketNum;//	是	int	票数
}
