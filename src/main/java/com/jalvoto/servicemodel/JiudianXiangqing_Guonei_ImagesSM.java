/*
 * Groups one image type with its list of locations, each a JiudianXiangqing_Guonei_LocationsSM
 * holding a size type and a URL. Locations starts empty.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;
import java.util.List;

public class JiudianXiangqing_Guonei_ImagesSM {

	@JsonField(name="Type")
	public int Type;//int	图片类型

	@JsonField(name="Locations",type=JiudianXiangqing_Guonei_LocationsSM.class)
	public List<JiudianXiangqing_Guonei_LocationsSM> Locations = new ArrayList<JiudianXiangqing_Guonei_LocationsSM>();//	Location[]	图片位置

	
}
