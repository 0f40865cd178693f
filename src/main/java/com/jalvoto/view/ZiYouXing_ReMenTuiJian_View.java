/*
 * Recommendation section: inflates a section layout, then fills a container with one card per
 * entry from one of two data lists. Each card gets a formatted title, price, traveller count and
 * satisfaction. A tap on a card reports code 2 with its parsed tag, and a tap on the more control
 * reports code 1 with -1, all through the shared pair listener. Styled attributes are read in the
 * constructor, used for the title in onFinishInflate, then recycled, so that order must hold.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.bean.ViewPager_linear_valueEntity;
import com.jalvoto.bean.ZhuTiYou_ReMen_Item;
import com.jalvoto.callback.IntPairListener;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.controls.ImageBox;

import java.util.List;

public class ZiYouXing_ReMenTuiJian_View extends FrameLayout implements
		View.OnClickListener {

	/**
	 * The card widget fields are reassigned for each new card in addItems and afterwards point at
	 * the last one built.
	 */
	private TextView titleText;
	private View itemView; // 单项景点
	private ImageBox imageBox;// 景点图片
	private TextView priceText;// 景点价格
	private TextView tripCountText;// 旅行过的人 文字
	private TextView satisfactionText;// 评价 文字

	private TextView moreText;// 更多 文字
	private LinearLayout itemContainer; // 景点容器
	/**
	 * Held from the constructor until onFinishInflate, which reads it and recycles it.
	 */
	private TypedArray styledAttrs;
	/**
	 * Package-private so the card click listeners can reach it; when null, clicks are ignored.
	 */
	IntPairListener itemListener;

	public ZiYouXing_ReMenTuiJian_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.ziyouxing_rementuijian,
				this);
		styledAttrs = context.obtainStyledAttributes(attrs,
				R.styleable.ziyouxing_rementuijian);
	}

	/**
	 * Runs from onFinishInflate and needs styledAttrs still unrecycled.
	 */
	private void initViews() {
		moreText = (TextView) findViewById(R.id.ziyouxing_rementuijian_gengduoqijilvxing);
		moreText.setOnClickListener(this);
		itemContainer = (LinearLayout) findViewById(R.id.ziyouxing_rementuijian_container);
		// optional title from the XML attributes
		if (styledAttrs.getString(0) != null) {
			((TextView) findViewById(R.id.ziyouxing_rementuijian_title))
					.setText(styledAttrs.getString(0));
		}
	}

	/**
	 * Removes all cards without requesting a layout pass.
	 */
	public void clearItems() {
		itemContainer.removeAllViewsInLayout();
	}

	/**
	 * items wins: itemEntity is read only when items is null. Cards are appended after existing
	 * ones, so call clearItems first to replace them.
	 */
	public void addItems(List<ZhuTiYou_ReMen_Item> items, int gridCount,
			List<ViewPager_linear_valueEntity> itemEntity) {

		// Null entries in either list are skipped.
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				ZhuTiYou_ReMen_Item item = items.get(i);
				if (item != null) {
					// Inflated with a null root, so addView later gives each card the container's
					// default params.
					itemView = LayoutInflater.from(getContext()).inflate(
							R.layout.someplace_item, null);
					imageBox = (ImageBox) itemView
							.findViewById(R.id.someplace_image);
					titleText = (TextView) itemView
							.findViewById(R.id.someplace_title);
					priceText = (TextView) itemView
							.findViewById(R.id.someplace_price);
					tripCountText = (TextView) itemView
							.findViewById(R.id.someplace_travel_count);
					satisfactionText = (TextView) itemView
							.findViewById(R.id.someplace_satisfaction);
					// The count label and both texts are forced visible whatever the card layout
					// sets.
					itemView
							.findViewById(R.id.someplace_travel_count_text_visiable)
							.setVisibility(View.VISIBLE);
					tripCountText.setVisibility(View.VISIBLE);
					satisfactionText.setVisibility(View.VISIBLE);
					// A null title or price shows as empty text.
					titleText
							.setText(item.getTitle() == null ? "" : ""
									+ item.getTitle());
					priceText
							.setText(item.getPrice() == null ? "" : ""
									+ item.getPrice());
					// A blank count shows "0人出游"; text that already contains the suffix is kept;
					// anything else gets it appended, e.g. "12" shows "12人出游".
					tripCountText
							.setText(UriPathUtil.isBlank(item.getChuyourenshu()) ? "0人出游"
									: item.getChuyourenshu().contains("人出游") ? item
											.getChuyourenshu()
											: item.getChuyourenshu() + "人出游");
					// Same rule with "%满意", e.g. "85" shows "85%满意" and blank shows "0%满意".
					satisfactionText
							.setText(UriPathUtil.isBlank(item.getMayidu()) ? "0%满意"
									: item.getMayidu().contains("%满意") ? item
											.getMayidu()
											: item.getMayidu() + "%满意");
					// RecommendItemClickListener parses this tag as an integer; a null id becomes
					// an empty string.
					itemView
							.setTag(item.getId() == null ? "" : item.getId());
					String imageUrl = ImageUrlHelper.toImageUrl(item
							.getImageSrc());
					// Images load through the shared loader from ImageUtils.
					ImageUtils.getLoader(getContext()).display(imageBox,
							ImageUrlHelper.toImageUrl(imageUrl));
					itemContainer.addView(itemView);
					itemView.setOnClickListener(new RecommendItemClickListener(
							this));
					// Only this field is cleared after each card.
					itemView = null;
				}
			}
		} else if (itemEntity != null) {
			// Entity branch: same card layout, but the text2, text3, text5 and text6 getters fill
			// title, price, count and satisfaction.
			for (int i = 0; i < itemEntity.size(); i++) {
				ViewPager_linear_valueEntity item = itemEntity.get(i);
				if (item != null) {
					itemView = LayoutInflater.from(getContext()).inflate(
							R.layout.someplace_item, null);
					imageBox = (ImageBox) itemView
							.findViewById(R.id.someplace_image);
					TextView image_zhanwei = (TextView) itemView
							.findViewById(R.id.someplace_title_image);
					// Only this branch hides the title image view.
					image_zhanwei.setVisibility(View.GONE);
					titleText = (TextView) itemView
							.findViewById(R.id.someplace_title);
					priceText = (TextView) itemView
							.findViewById(R.id.someplace_price);
					tripCountText = (TextView) itemView
							.findViewById(R.id.someplace_travel_count);
					satisfactionText = (TextView) itemView
							.findViewById(R.id.someplace_satisfaction);
					itemView
							.findViewById(R.id.someplace_travel_count_text_visiable)
							.setVisibility(View.VISIBLE);
					tripCountText.setVisibility(View.VISIBLE);
					satisfactionText.setVisibility(View.VISIBLE);
					titleText
							.setText(item.getText2() == null ? "" : ""
									+ item.getText2());
					priceText
							.setText(item.getText3() == null ? "" : ""
									+ item.getText3());
					// Only null falls back to the default here, so an empty string gets the
					// suffix, e.g. "" shows "人出游".
					tripCountText
							.setText(item.getText5() == null ? "0人出游" : item
									.getText5().contains("人出游") ? item
									.getText5() : item.getText5() + "人出游");
					// Same rule for satisfaction, e.g. "90" shows "90%满意".
					satisfactionText
							.setText(item.getText6() == null ? "0%满意" : item
									.getText6().contains("%满意") ? item.getText6()
									: item.getText6() + "%满意");
					itemView
							.setTag(item.getId() == null ? "" : item.getId());
					String imageUrl = ImageUrlHelper.toImageUrl(item
							.getImage2Src());
					ImageUtils.getLoader(getContext()).display(imageBox,
							ImageUrlHelper.toImageUrl(imageUrl));
					itemContainer.addView(itemView);
					// Entity cards report through RecommendEntityClickListener, which sends the
					// same code 2 with the parsed tag.
					itemView
							.setOnClickListener(new RecommendEntityClickListener(
									this));
					itemView = null;
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		// With no listener set, clicks do nothing.
		if (itemListener != null) {
			switch (view.getId()) {
			// 更多
			case R.id.ziyouxing_rementuijian_gengduoqijilvxing:
				// The more control reports code 1 with -1 as the index.
				itemListener.onPairSelected(1, -1);
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// initViews reads the styled title before recycle, and nothing may touch styledAttrs
		// afterwards.
		initViews();
		styledAttrs.recycle();
	}

	/**
	 * Replaces any earlier listener; the card listeners read this field at click time.
	 */
	public void setListener(IntPairListener listener) {
		itemListener = listener;
	}

}
