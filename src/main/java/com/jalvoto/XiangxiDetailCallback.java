/*
 * Fills the guide detail header from the detail service result and copies four result fields into
 * GlobalState. Nothing happens unless the response completed with a non-null result.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Dianpingkongjian_GuangjiaxiangqingSM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class XiangxiDetailCallback implements TypedResultCallback<Dianpingkongjian_GuangjiaxiangqingSM> {
  final Lvyouguanjia_XiangxiActivity activity;

  XiangxiDetailCallback(Lvyouguanjia_XiangxiActivity a) {
    activity = a;
  }

  @Override
  public void onResult(ServiceResponse response, final Dianpingkongjian_GuangjiaxiangqingSM data) {
  	
    if (response.isCompleted() && data != null && data.result != null) {
    	// id, name, avatar and jobLevel are stored, in that order, in the GlobalState fields
    	// orderType, phoneNumber, departDate and returnDate.
    	GlobalState.orderType=data.result.id;
    	GlobalState.phoneNumber=data.result.name;
    	GlobalState.departDate=data.result.avatar;
    	GlobalState.returnDate=data.result.jobLevel;
    	//设置页面上的显示内容
    	activity. imageLoader.display(activity.avatarImage, ImageUrlHelper.toImageUrl(data.result.avatar));
    	activity.nameText.setText(data.result.name);
    	activity.levelText.setText(data.result.jobLevel);
    	activity.areaText.setText(data.result.responsibleArea);
    	activity.jobText.setText(data.result.workingTime+"年");
    	// Each numeric score is joined to an empty string to make text, and workingTime gets the 年
    	// suffix.
    	activity.scoreSumText.setText(""+data.result.attitudeScore);
    	activity.talkScoreText.setText(""+data.result.professionScore);
    	activity.professionScoreText.setText(""+data.result.talkScore);
    	activity.timeText.setText(data.result.speciality);
    	activity.countText.setText(data.result.serviceCase);
    	// sumScore is truncated and shifted to a zero-based star index: 4.7 becomes 4, then index
    	// 3.
    	activity.scoreStars.setSelectIndex( ((int)data.result.sumScore) -1  );
    }
  }
}
