/*
 * A single comment row, inflated from item_dianping_pinglunliebiao_pinglun, that switches between
 * a preview and a reply editor. Tapping reply hides the reply button and the content and shows a
 * cleared edit box, a hint and a submit button. Tapping submit switches back without reading the
 * typed text. Both constructors inflate the layout, look up the children and bind the two click
 * targets, in that order.
 */
package com.jalvoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.servicemodel.GuanjiaCommentResultSM;

import java.util.List;

public class Item_Dianping_Pinglunliebiao_pinglun extends FrameLayout implements View.OnClickListener {

	private ImageView avatarView;
	private TextView nameText;
	private TextView levelText;
	private TextView dateText;
	private TextView replyButton;
	private TextView contentText;
	private TextView editHint;
	private EditText replyEdit;
	private TextView submitButton;
	private List<GuanjiaCommentResultSM> comments;
	
	/**
	 * There is no one-argument constructor, so this view is built from XML or with explicit
	 * attributes.
	 */
	public Item_Dianping_Pinglunliebiao_pinglun(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		this.comments=comments;
		init(context);
	}

	public Item_Dianping_Pinglunliebiao_pinglun(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	
	private void bindListeners() {
		replyButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}
	/**
	 * Inflating with a non-null root attaches the layout to this view, so initViews can find the
	 * children, and binding must follow initViews.
	 */
	private void init(Context context) {
		//把一个布局加载到当前的Item_Dianping_Pinglunliebiao_pinglun组件中
		LayoutInflater.from(context).inflate(R.layout.item_dianping_pinglunliebiao_pinglun, this);
		initViews();
		bindListeners();
	}
	
	private void initViews() {
		avatarView=(ImageView) findViewById(R.id.touxiangImageview);
		nameText=(TextView) findViewById(R.id.mingziTextView);
		levelText=(TextView) findViewById(R.id.level);
		dateText=(TextView) findViewById(R.id.date);
		replyButton=(TextView) findViewById(R.id.reply);
		contentText=(TextView) findViewById(R.id.content);
		editHint=(TextView) findViewById(R.id.editHint);
		replyEdit=(EditText) findViewById(R.id.replyEdit);
		submitButton=(TextView) findViewById(R.id.submitButton);
	}
	
	/**
	 * The reverse of showEditor: the views it hides become visible and the ones it shows are
	 * hidden.
	 */
	private void showPreview() {
		replyButton.setVisibility(View.VISIBLE);
		contentText.setVisibility(View.VISIBLE);
		
		editHint.setVisibility(View.GONE);
		replyEdit.setVisibility(View.GONE);
		submitButton.setVisibility(View.GONE);
	}
	
	private void showEditor() {
		replyButton.setVisibility(View.GONE);
		contentText.setVisibility(View.GONE);
		
		editHint.setVisibility(View.VISIBLE);
		replyEdit.setVisibility(View.VISIBLE);
		submitButton.setVisibility(View.VISIBLE);
		
		// The edit box is emptied each time it opens, so text from an earlier reply does not carry
		// over.
		replyEdit.setText("");
	}
	
	@Override
	public void onClick(View view) {
		// Only the reply and submit views are registered with this listener, so no other ids
		// arrive here.
		switch (view.getId()) {
		case R.id.reply: {
			showEditor();
			break;
		}
		   
		case R.id.submitButton: {
			showPreview();
			break;
			}
		}
	}

}
