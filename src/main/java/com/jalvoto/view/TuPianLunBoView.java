/*
 * An image carousel: a ViewPager of remotely loaded images, a row of radio-button dots, an
 * optional title and an optional checkbox. Only the two-argument constructor, which LayoutInflater
 * uses, inflates the child layout and reads the styled attributes. onFinishInflate then looks up
 * the children and applies those attributes. setLunBo_TuPian clears and rebuilds the image and dot
 * lists at matching positions, posts a delayed handler message and installs a new adapter.
 * Handler, adapter, touch, page-change and click helpers are each built with this view.
 */
package com.jalvoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.UriPathUtil;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class TuPianLunBoView extends FrameLayout

{
    List<RadioButton> dotViews;
    RadioGroup dotGroup;
    ViewPager viewPager;
    List<ImageView> imageViews;
    int currentIndex;
    Handler handler = new PictureMessageHandler(this);

    private Context context;
    private TextView titleText;
    private CheckBox checkBox;
    /**
     * Held from the two-argument constructor until initViews reads and recycles it. The other
     * constructors leave it null.
     */
    private TypedArray attrs;
    OnItemChosenListener listener;
    private PagerAdapter pagerAdapter;

    public TuPianLunBoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pager_title_item, this, true);
        this.attrs = context.obtainStyledAttributes(attrs, R.styleable.tupian_lunbo);

        initBitmapUtils();
    }

    public TuPianLunBoView(Context context)
    {
        super(context);
        this.context = context;

        initBitmapUtils();
    }

    public TuPianLunBoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        initBitmapUtils();
    }

    private BitmapUtils bitmapUtils;

    private void initBitmapUtils()
    {
        if (bitmapUtils == null)
        {
            // The bitmap disk cache lives in the app's cache directory, and the null check creates
            // only one BitmapUtils per view.
            String target = getContext().getCacheDir().getAbsolutePath();
            bitmapUtils = new BitmapUtils(getContext(), target).configMemoryCacheEnabled(true)// 设置可以保存在内存中
                    .configDefaultBitmapMaxSize(300, 300)// 最大尺寸
                    .configDefaultBitmapConfig(Bitmap.Config.ALPHA_8)// 最低配置
                    .configDefaultLoadingImage(R.drawable.default_error)// 默认图片
                    .configDefaultLoadFailedImage(R.drawable.default_error).configThreadPoolSize(5);// 线程池大小

        }
    }

    /**
     * Adds an image and its dot together, so position i in imageViews always matches position i in
     * dotViews.
     */
    private void addImage(String url, String tagId)
    {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(lp);
        imageView.setBackgroundResource(R.drawable.default_error);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A null URL is treated as empty before it is loaded and checked.
        if (url == null) url = "";

        bitmapUtils.display(imageView, ImageUrlHelper.toImageUrl(url));

        // A blank URL gives an image with no click handler, such as the placeholder added for an
        // empty list.
        if (UriPathUtil.isBlank(url)) imageView.setOnClickListener(null);
        else imageView.setOnClickListener(new CarouselClickListener(this));

        // The tag holds the item id for the click handler and falls back to "0" when blank.
        if (!UriPathUtil.isBlank(tagId)) imageView.setTag(tagId);// 收集图片对应的id
        else imageView.setTag("0");
        imageViews.add(imageView);

        // 小圆点
        RadioButton dot = getDot();
        dotGroup.addView(dot);
        dotViews.add(dot);
    }

    private void initViews()
    {
        viewPager = (ViewPager) findViewById(R.id.pager);
        titleText = (TextView) findViewById(R.id.tupian_lunbo_title);
        checkBox = (CheckBox) findViewById(R.id.tupian_lunbo_checkbox);
        dotGroup = (RadioGroup) findViewById(R.id.dotGroup);
        // The lists are created only here, so setLunBo_TuPian must not run before inflation has
        // finished.
        imageViews = new ArrayList<ImageView>();
        dotViews = new ArrayList<RadioButton>();

        // 标题，默认为空
        if (attrs.getString(0) != null) titleText
                .setText(attrs.getString(0));
        // checkbox,默认不显示
        if (attrs.getDrawable(1) != null)
        {
            // Styled attribute 1 supplies the checkbox background, and only then does the checkbox
            // get a click handler. Attribute 0 is the title.
            checkBox.setBackgroundDrawable(attrs.getDrawable(1));
            checkBox.setOnClickListener(new CheckBoxClickHandler(this));
        }

        viewPager.setOnPageChangeListener(new PageChangeHandler(this));
        // attrs is recycled here and cannot be read again.
        attrs.recycle();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter()
    {
        // Builds an adapter only when none exists, which is why setLunBo_TuPian clears it first.
        if (pagerAdapter == null)
        {
            pagerAdapter = new CarouselPagerAdapter(this);
        }
    }

    private RadioButton getDot()
    {
        RadioButton dotView = new RadioButton(context);
        dotView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        dotView.setPadding(5, 0, 5, 0);
        dotView.setButtonDrawable(R.drawable.dot_selector);
        // setBackground exists from API 16, and older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) dotView.setBackground(null);
        else dotView.setBackgroundDrawable(null);

        return dotView;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initViews();
    }

    // ViewPager---------------------------------------------------------------------------------------------------------------------------------------图片轮播

    public void setListenerOfTuPian(OnItemChosenListener listener)
    {
        this.listener = listener;
    }

    /**
     * 设置轮播数据
     * 
     * @param pictureList
     *            图片列表
     */
    public void setLunBo_TuPian(String Title,List<String> pictureList, List<String> tagIdList)
    {
        // ***************************************************

        // 清空传值handler
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // 清空小圆点
        if (dotGroup != null) dotGroup.removeAllViewsInLayout();
        // 清空显示图片
        if (dotViews != null) dotViews.clear();
        // Pending handler messages were removed above, so calling this again does not leave a
        // second timer running. The emptied lists let the new indices start from 0.
        if (imageViews != null) imageViews.clear();
        // ***************************************************
        if(UriPathUtil.isBlank(Title))
        {
            // A blank title hides the title text instead of showing an empty line.
            titleText.setVisibility(View.GONE);
        }
        else
        {
            titleText.setText(Title);
            titleText.setVisibility(View.VISIBLE);
        }
        
        // 默认图片
        if (pictureList == null || pictureList.size() < 1) addImage("", "0");

        // Each picture gets a tag by position. A null tag list gives every image "0", and a
        // shorter list reuses tag 0: with 3 pictures and 2 tags, the third picture gets tag 0.
        for (int i = 0; pictureList != null && i < pictureList.size(); i++)
        {
            addImage(pictureList.get(i), tagIdList == null ? "" : tagIdList.get(i >= tagIdList.size() ? 0 : i));
        }

        // Marks the first dot as the current page.
        if (dotViews != null && dotViews.size() > 0) dotViews.get(0).setChecked(true);// 默认第一个选中

        // 必须保证有效handler值

        if (pictureList != null && pictureList.size() > 0) handler.sendEmptyMessageDelayed(1, 2000);
        // Message 1 above is sent after 2000 ms only when real pictures exist, so a lone
        // placeholder never gets one.
        viewPager.setOnTouchListener(new CarouselTouchListener(this));

        // Dropped so initAdapter builds a new adapter for the rebuilt lists.
        pagerAdapter = null;
        initAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * check展示
     * @param checked
     */
    public void setcheckBoxButton(boolean checked)
    {
        checkBox.setChecked(checked);
    }
}
