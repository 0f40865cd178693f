/*
 * Stores the cruise room list on the room-choosing activity and has it display the rooms through
 * showRooms. An incomplete response or a null Result leaves the previous rooms unchanged.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.YouLunFangXing_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 房间列表回调处理器。
 * 处理游轮房间列表响应。
 */
class RoomListCallback implements TypedResultCallback<YouLunFangXing_SM> {

    private final YouLunChooseRoomActivity roomActivity;

    RoomListCallback(YouLunChooseRoomActivity activity) {
        this.roomActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, YouLunFangXing_SM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }
        if (result.Result == null) {
            return;
        }
        // The field is set before showRooms, so rooms always matches what was last shown.
        roomActivity.rooms = result.Result;
        roomActivity.showRooms(roomActivity.rooms);
    }
}
