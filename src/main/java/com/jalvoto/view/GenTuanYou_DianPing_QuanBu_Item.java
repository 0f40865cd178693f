/*
 * A list item view for one review, bound to GenTuanYou_DianPing_QuanBu_ItemVM, showing an avatar,
 * a user name, a time, the content and a RadioButton's checked state. The constructor inflates the
 * layout and caches the children. bind casts the model, logs it, fills the texts and checked
 * state, and loads the avatar with a small image loader from a URL built by ImageUrlHelper.
 */
package com.jalvoto.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.GenTuanYou_DianPing_QuanBu_ItemVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.tools.LogUtil;
import com.prilevex.binding.Bindable;
import com.prilevex.tools.ViewUtil;

public class GenTuanYou_DianPing_QuanBu_Item extends FrameLayout implements Bindable {
	private ImageView avatar;
	private TextView nameText;
	private TextView timeText;
	private TextView contentText;
	private RadioButton checkBox;
	private GenTuanYou_DianPing_QuanBu_ItemVM viewModel;

	public GenTuanYou_DianPing_QuanBu_Item(Context context) {
		super(context);
		this.initViews();
	}

	private void initViews() {
		ViewUtil.inflateInto(this, R.layout.youke_dianping_quanbu_item_view);
		avatar = (ImageView) findViewById(R.id.youke_diaoping_yonghu_touxiangimg);
		contentText = (TextView) findViewById(R.id.youke_diaoping_yonghu_neirongtxt);
		timeText = (TextView) findViewById(R.id.youke_diaoping_yonghu_shijiantxt);
		nameText = (TextView) findViewById(R.id.youke_diaoping_yonghuming);
		checkBox = (RadioButton) findViewById(R.id.youke_diaoping_youye_xuanzhongradiao);

	}

	@Override
	public void bind(Object listItemViewModel) {
		// Any other model type throws on the cast. A null model leaves every child showing what
		// the previous bind set.
		this.viewModel = (GenTuanYou_DianPing_QuanBu_ItemVM) listItemViewModel;
		if (viewModel != null) {
			LogUtil.error("", "this is list of value " + viewModel);
			nameText.setText(viewModel.yonghumingValue);
			timeText.setText(viewModel.shijianVale);
			contentText.setText(viewModel.neirongValue);
			// The RadioButton only shows the model's youyong flag; nothing in this view changes
			// that flag.
			checkBox.setChecked(this.viewModel.youyong);
			ImageUtils.getSmallLoader(getContext()).display(avatar, ImageUrlHelper.toImageUrl(viewModel.touxiangSrc));
		}
	}
}
