/*
 * Serializable entry of three Strings, id, name and pn, with a toString that shows all three.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class TongYongDiQu_CN_Hots_Result_SM implements Serializable
{
    @JsonField(name = "Id")
    public String id;
    @JsonField(name = "Name")
    public String name;
    @JsonField(name = "Pn")
    public String pn;
    
    /**
     * Concatenates all three fields, and a null field prints as the text null. For example, id "5"
     * with the others unset gives [id=5, name=null, pn=null].
     */
    @Override
    public String toString()
    {
        return "TongYongDiQu_CN_Hots_Result_SM [id=" + id + ", name=" + name + ", pn=" + pn + "]";
    }
    
    
}
