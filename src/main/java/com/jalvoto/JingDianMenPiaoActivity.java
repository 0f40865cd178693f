/*
 * Shows the scenic-ticket home layout and looks up its banner and search-bar views; it loads no
 * data, and its onClick does nothing.
 */
package com.jalvoto;

import android.os.Bundle;
import android.view.View;

import com.jalvoto.view.BiaoTi_SouSuo_View;
import com.jalvoto.view.TuPianLunBoView;

public class JingDianMenPiaoActivity extends BaseActivity implements View.OnClickListener{

    private TuPianLunBoView banner;
    private BiaoTi_SouSuo_View searchBar;

    @Override
    public void onClick(View v)  {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouye_jingdianmenpiao_main);
        banner = (TuPianLunBoView)findViewById(R.id.shouye_jingdianmenpiao_image_banner);
        searchBar = (BiaoTi_SouSuo_View)findViewById(R.id.shouye_jingdianmenpiao_search_container);
    }
}
