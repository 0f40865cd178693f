/*
 * Builds one cell from a search-result item by copying its id, picture URL and name, and it turns
 * the price into text; getViewClass names the cell view.
 */
package com.jalvoto.cellviewmodel;

import com.jalvoto.cellview.Qianzheng_gengduoCell;
import com.jalvoto.servicemodel.Qianzhengsousuo_ItemsSM;
import com.prilevex.binding.ViewClassProvider;

public class Qianzheng_gengduoCellVM implements ViewClassProvider {

    @Override
    public Class<?> getViewClass() {
        return Qianzheng_gengduoCell.class;
    }

    public String tupianURL;
    public String biaoti;
    public String jiage;
    public  int id;

    public Qianzheng_gengduoCellVM(Qianzhengsousuo_ItemsSM qianzhengsousuoItemsSM)
    {
        super();
        this.id= qianzhengsousuoItemsSM.vid;
        this.tupianURL= qianzhengsousuoItemsSM.flagPicture;
        this.biaoti=qianzhengsousuoItemsSM.name;
        // Concatenating with an empty string turns the price into text in whatever form its
        // numeric type prints.
        this.jiage=qianzhengsousuoItemsSM.price+"";
    }
}
