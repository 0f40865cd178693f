/*
 * Feeds hotel entities to a list view; each row shows an image, the name with its star level, the
 * price and the address. Rows are recycled through a HotelViewHolder kept in the view tag. setData
 * replaces the list and asks the view to redraw.
 */
package com.jalvoto;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvoto.bean.ZiYouDingZhi_JiuDian_Entity;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.ImageUtils;
import com.prilevex.controls.ImageBox;

import java.util.List;

class HotelListAdapter extends BaseAdapter {

    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;

    private List<ZiYouDingZhi_JiuDian_Entity> items;

    /**
     * Holds the holder of the row bound most recently; getView reassigns it on every call.
     */
    HotelViewHolder holder = null;


    public HotelListAdapter(ZiYouDingZhi_GengHuanJiuDian_Activity activity,
                            List items) {
        this.activity = activity;
        this.items = items;
    }


    public void setData(List<ZiYouDingZhi_JiuDian_Entity> items) {
        this.items = items;
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of reading a missing
        // list.
        return items == null ? 0 : items.size();
    }


    @Override
    public Object getItem(int i) {
        return items.get(i);
    }


    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new HotelViewHolder(this);
            view = LayoutInflater.from(activity).inflate(
                    R.layout.hotel_list_item, null);
            holder.image = (ImageBox) view.findViewById(R.id.image);
            holder.hotelName = (TextView) view.findViewById(R.id.hotelName);
            holder.price = (TextView) view.findViewById(R.id.jiage_TextView);
            holder.address = (TextView) view.findViewById(R.id.adress);
            view.setTag(holder);
        } else {
            holder = (HotelViewHolder) view.getTag();
        }

        // The image path goes through ImageUrlHelper.toImageUrl before the loader displays it in
        // the row's ImageBox.
        ImageUtils.getLoader(activity).display(holder.image, ImageUrlHelper.toImageUrl(items.get(i).getImage_src()));
        String xingji = items.get(i).getXingji();
        String jiudian=items.get(i).getJiudianmingcheng();
        // A star level other than "0" is appended in orange; for example, level "4" gives the name
        // followed by (4星级). Level "0" shows the name alone.
        if (!"0".equals(xingji)) {
            holder.hotelName.setText(Html.fromHtml(jiudian+
                    "<font size='32' color='#f39800'>(" + xingji
                    + "星级)</font>"));
        } else {
            holder.hotelName.setText(jiudian);
        }

        holder.price.setText("¥" + items.get(i).getJiage());
        holder.address.setText("地址：" + items.get(i).getDizhi());
        return view;
    }
}
