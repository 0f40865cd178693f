/*
 * Wraps a room-rate reply: a result code, a message and a list of room offers, each bound with
 * JiudianXiangqing_Guoji_Room_ResultSM as the element class; toString leaves out Message.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class JiudianXiangqing_GuojiRoomSM {

	@JsonField(name="Code")
	public String Code;		//String	请求结果码:Success成功;其他失败查看 Message 详细信息
	
	@JsonField(name="Result",type=JiudianXiangqing_Guoji_Room_ResultSM.class)
	public ArrayList<JiudianXiangqing_Guoji_Room_ResultSM> Result = new ArrayList<JiudianXiangqing_Guoji_Room_ResultSM>();		// RoomResult[]	返回结果
	
	@JsonField(name="Message")
	public String Message;	//String	结果描述

	@Override
	public String toString() {
		return "JiudianXiangqing_GuojiRoomSM [Code=" + Code + ", Result="
				+ Result + "]";
	}
	
}
