/*
 * A city list sorted by pinyin, with a letter side bar. On construction it reads city names from a
 * string-array resource and gives each one a sort letter from the first letter of its pinyin. It
 * then sorts them with PinyinComparator and shows them through SortedContactAdapter. The side bar
 * shows the touched letter in a hint view and reports letter changes to a listener built with this
 * view, and list item clicks go to another such listener.
 */
package com.jalvoto.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.adapter.SortedContactAdapter;
import com.jalvoto.bean.CharacterParser;
import com.jalvoto.bean.PinyinComparator;
import com.jalvoto.bean.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * 详细说明:搜索城市界面的更多侧扫描视图,控制侧边栏对应字母检索效果
 */

public class Dianping_Gengduo_SousuoChengshiView extends FrameLayout {
	/**
	 * 城市列表视图
	 */
	ListView cityListView;
	/**
	 * 城市列表适配器
	 */
	SortedContactAdapter adapter;
	private CharacterParser characterParser;
	private List<SortModel> sortModels;
	private PinyinComparator comparator;
	private SideBar sideBar;
	private TextView letterHint;
	private View rootView;

	public Dianping_Gengduo_SousuoChengshiView(Context context) {
		super(context);
		// When a root is given, inflate attaches the layout to it and returns that root, so
		// rootView is this view.
		rootView = LayoutInflater.from(context).inflate(R.layout.kaifa_jingdian_gengduo_chengshi_panel, this);
		initViews(rootView);
	}

	private void initViews(View rootView) {

		characterParser = CharacterParser.getInstance();

		comparator = new PinyinComparator();

		sideBar = (SideBar) rootView.findViewById(R.id.kaifa_jingdian_gengduo_chengshi_sidrbar);
		letterHint = (TextView) rootView.findViewById(R.id.kaifa_jingdian_gengduo_chengshi_letterhint);

		sideBar.setTextView(letterHint);

		sideBar.setOnTouchingLetterChangedListener(new CityLetterListener(this));

		cityListView = (ListView) rootView.findViewById(R.id.kaifa_jingdian_gengduo_chengshi_list);

		cityListView.setOnItemClickListener(new CityItemClickListener(this));

		String[] cityNames = getResources().getStringArray(R.array.date_arry);

		sortModels = buildSortModels(cityNames);

		// The list is sorted in place before the adapter is built, so the adapter and the
		// sortModels field share the sorted order.
		Collections.sort(sortModels, comparator);
		adapter = new SortedContactAdapter(getContext(), sortModels);
		cityListView.setAdapter(adapter);
	}

	private List<SortModel> buildSortModels(String[] cityNames) {

		List<SortModel> sortModels = new ArrayList<SortModel>();
		for (int i = 0; i < cityNames.length; i++) {
			SortModel sortModel = new SortModel();

			sortModel.setName(cityNames[i]);

			String pinyin = characterParser.getSelling(cityNames[i]);
			// Takes the first pinyin character in upper case, so pinyin "beijing" gives "B". Any
			// result outside A to Z, such as a digit, is filed under "#". An empty pinyin string
			// would make substring throw.
			String sortString = pinyin.substring(0, 1).toUpperCase();
			if (sortString.matches("[A-Z]")) {

				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			sortModels.add(sortModel);
		}
		return sortModels;

	}

}
