/*
 * Shows a panel of search tag labels and reports a tap on any of them to the registered
 * StringFlagListener as a word plus a flag. The reset label sends an empty string with the flag
 * true. Each fixed label sends its own constant word with false. The extra label sends whatever
 * text it shows at the moment of the tap. setListener must be called before the first tap, because
 * onClick calls the listener field with no null check.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.StringFlagListener;
import com.prilevex.tools.ViewUtil;

public class ShouYe_ReMenSouSuoUI extends FrameLayout implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		// Ids that match no case fall through the switch and send nothing.
		switch (view.getId()) {
		case R.id.reset_hotsearch:
			listener.onStringFlag("", true);
			break;
		case R.id.juqing_releted_searchkey:
			listener.onStringFlag("日本", false);
			break;
		case R.id.maldaifu_related_searchkey:
			listener.onStringFlag("马尔代夫", false);
			break;
		case R.id.france_releated_searchkey:
			listener.onStringFlag("法国", false);
			break;
		case R.id.sanya_related_searchkey:
			listener.onStringFlag("三亚", false);
			break;
		case R.id.korya_releted_searchkey:
			listener.onStringFlag("韩国", false);
			break;
		case R.id.jiuzhagou_related_searchkey:
			listener.onStringFlag("九寨沟", false);
			break;
		case R.id.europe_related_searchkey:
			listener.onStringFlag("欧洲", false);
			break;
		case R.id.all_releted_searchkey:
			listener.onStringFlag("全部", false);
			break;
		case R.id.qita_releted_searchkey:
			// Reads the label's text at tap time, so whatever text is set on this label is what
			// gets sent.
			listener.onStringFlag(extraRegionTag.getText().toString(), false);
			break;
		}
	}
	private TextView resetTag;
	private TextView japanTag;
	private TextView maldivesTag;
	private TextView franceTag;
	private TextView sanyaTag;
	private TextView koreaTag;
	private TextView jiuzhaigouTag;
	private TextView europeTag;
	private TextView allTag;
	private TextView extraRegionTag;

	/**
	 * Stays null until setListener is called, and onClick dereferences it directly.
	 */
	private StringFlagListener listener;

	public ShouYe_ReMenSouSuoUI(Context context) {
		super(context);
		// Inflating must come before initViews, which looks up the inflated children by id.
		ViewUtil.inflateInto(this,R.layout.shouye_remengjianshuo_main_ui);
		initViews();
	}

	public ShouYe_ReMenSouSuoUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Same steps as the one-argument constructor, so a layout file can create this view too.
		ViewUtil.inflateInto(this, R.layout.shouye_remengjianshuo_main_ui);
		initViews();
	}

	/**
	 * Finds the ten labels and registers this view as their click handler, so every tap arrives at
	 * onClick.
	 */
	private void initViews() {
		maldivesTag = (TextView) findViewById(R.id.maldaifu_related_searchkey);
		japanTag = (TextView) findViewById(R.id.juqing_releted_searchkey);
		franceTag = (TextView) findViewById(R.id.france_releated_searchkey);
		sanyaTag = (TextView) findViewById(R.id.sanya_related_searchkey);
		koreaTag = (TextView) findViewById(R.id.korya_releted_searchkey);
		jiuzhaigouTag = (TextView) findViewById(R.id.jiuzhagou_related_searchkey);
		europeTag = (TextView) findViewById(R.id.europe_related_searchkey);
		allTag = (TextView) findViewById(R.id.all_releted_searchkey);
		extraRegionTag = (TextView) findViewById(R.id.qita_releted_searchkey);
		resetTag = (TextView) findViewById(R.id.reset_hotsearch);
		resetTag.setOnClickListener(this);
		maldivesTag.setOnClickListener(this);
		japanTag.setOnClickListener(this);
		franceTag.setOnClickListener(this);
		sanyaTag.setOnClickListener(this);
		koreaTag.setOnClickListener(this);
		jiuzhaigouTag.setOnClickListener(this);
		europeTag.setOnClickListener(this);
		allTag.setOnClickListener(this);
		extraRegionTag.setOnClickListener(this);
	}

	public void setListener(StringFlagListener listener) {
		this.listener = listener;
	}
}
