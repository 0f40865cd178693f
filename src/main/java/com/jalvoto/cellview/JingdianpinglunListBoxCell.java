/*
 * Fills a row from a JingdianpinglunListBoxCellVM: an avatar image loaded from touxiangURL by this
 * row's own BitmapUtils, plus name, time, content and a count in parentheses. The constructor
 * inflates the layout and finds the views, then builds a loader with the same cache, size and
 * placeholder settings as the other cells. bind has no null check, so the model must be non-null.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.cellviewmodel.JingdianpinglunListBoxCellVM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.binding.Bindable;
import com.prilevex.controls.ImageBox;
import com.prilevex.tools.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

public class JingdianpinglunListBoxCell extends FrameLayout implements Bindable {

	private JingdianpinglunListBoxCellVM	VM;

	private ImageView						avatarView;
	private TextView						nameView;
	private TextView						timeView;
	private TextView						contentView;
	private TextView						usefulView;
	private BitmapUtils						bitmapUtils;
	
	public JingdianpinglunListBoxCell(Context context) {
		super(context);
		ViewUtil.inflateInto(this, R.layout.jingdian_commentlistboxcell);
		initViews();
		initBitmapUtils(context);
	}
	private void initViews() {
		// The avatar view in the layout must be an ImageBox, or this cast fails.
		avatarView = (ImageBox) findViewById(R.id.avatar);
		nameView = (TextView) findViewById(R.id.commenter_name);
		timeView = (TextView) findViewById(R.id.comment_time);
		contentView = (TextView) findViewById(R.id.content);
		usefulView = (TextView) findViewById(R.id.useful);
	}
	private void initBitmapUtils(Context context) {
		String filePath = context.getCacheDir().getAbsolutePath();
		bitmapUtils = new BitmapUtils(context, filePath)
				.configMemoryCacheEnabled(true)
				.configDefaultBitmapMaxSize(300, 300)
				.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)
				.configDefaultLoadingImage(R.drawable.default_pic1)
				.configDefaultLoadFailedImage(R.drawable.default_pic1)
				.configThreadPoolSize(5);
	}
	@Override
	public void bind(Object viewModel) {
		VM = (JingdianpinglunListBoxCellVM) viewModel;
		
		bitmapUtils
		.display(avatarView,
				ImageUrlHelper.toImageUrl(VM.touxiangURL));
		nameView.setText(VM.xingming);
		timeView.setText(VM.shijian);
		contentView.setText(VM.neirong);
		// The count is wrapped as 有用(n); for example, youyong 3 shows "有用(3)".
		usefulView.setText("有用(" + VM.youyong + ")");
	}
}
