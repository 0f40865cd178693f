/*
 * Turns a completed room response with Code "0" into row models appended to the activity's
 * roomCellModels. Each row gets the night count, dates, hotel id and reservationNotice the
 * activity already holds. Rows are only appended, never cleared here, and setItems runs only when
 * the result list is non-empty.
 */
package com.jalvoto;

import com.jalvoto.cellviewmodel.Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM;
import com.jalvoto.servicemodel.JiudianXiangqing_GuojiRoomSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guoji_Room_ResultSM;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class JiudianXiangqingGuojiRoomCallback implements TypedResultCallback<JiudianXiangqing_GuojiRoomSM> {

    final JiudianXiangqingGuojiActivity activity;

    JiudianXiangqingGuojiRoomCallback(JiudianXiangqingGuojiActivity activity) {
	    this.activity = activity;
    }
	@Override
	public void onResult(ServiceResponse response, JiudianXiangqing_GuojiRoomSM data) {
		if (response.isCompleted()) {
			LogUtil.debug("TAG", "---------->房型响应成功！ data = " + data);
			if (data != null) {
				if ("0".equals(data.Code)) {
					if (data.Result != null) {
						if (data.Result != null && data.Result.size() > 0) {
							// skip rooms without availability
							for (JiudianXiangqing_Guoji_Room_ResultSM item : data.Result) {
								// Rooms with zero allotment are not listed; the rooms after
								// them are still listed.
								if (item.currentAllotment == 0) {
									continue;
								}
								// Each row carries the raw result item plus activity state read at
								// callback time, so reservationNotice appears in the rows only if
								// the detail callback has already set it.
								Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM cellModel = new Jiudian_Xiangqing_Guoji_FangxingliebiaoCellVM(
										item, activity.nightCount, activity.arrivalDate,
										activity.departureDate, activity.hotelId,activity.reservationNotice);
								activity.roomCellModels.add(cellModel);
							}
							activity.roomList.setItems(activity.roomCellModels);
						}
					}
				}
			}

		}
	}

}
