/*
 * Applies one leg of a flight search to the reservation activity, with searchType choosing the
 * step, and uses only the first item of a non-empty AirItems list. Types other than 3 turn that
 * item into the outbound flight entity. Type 1 then copies its cabin, airline, times, airports and
 * flight number into every booking entity. Type 2 starts the type 3 request with the activity's
 * return request. Type 3 builds the return flight entity and fills both legs and both prices into
 * every booking entity.
 */
package com.jalvoto;

import com.jalvoto.bean.ZiYouDingZhi_JiPiao_Entity;
import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.jalvoto.tools.BeanJson;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class FlightSearchCallback implements TypedResultCallback<Jipiao_HangbanSousuoSM> {
    final ZiYouXing_YuDingActivity activity;
    /**
     * Step selector fixed for each request: 1, 2 and 3 each have a branch below, and any other
     * value only sets the outbound entity.
     */
    final  int searchType;

	FlightSearchCallback(ZiYouXing_YuDingActivity a, int searchType1){
	    activity=a; searchType=searchType1;
    }

	        @Override
	        public void onResult(ServiceResponse serviceResponse,
	                             Jipiao_HangbanSousuoSM airLinetripSouSuoSM) {
	            if (serviceResponse.isCompleted()) {
	                if (airLinetripSouSuoSM != null)
	                {
	                    if(airLinetripSouSuoSM.Result != null)
	                    {    
	                        // A null response, null result or empty list leaves the activity
	                        // untouched and ends the chain, so type 2 never issues the type 3
	                        // request.
	                        if(airLinetripSouSuoSM.Result.AirItems != null && !airLinetripSouSuoSM.Result.AirItems.isEmpty())
	                        {    
								// The outbound entity takes the departure city name and then the
								// arrival city name, and the adult price is converted with
								// Float.valueOf.
								if(searchType!=3){
									activity.	outboundFlightEntity = new ZiYouDingZhi_JiPiao_Entity(activity.departureCityName,
																						  activity. arrivalCityName,
																						  airLinetripSouSuoSM.Result.AirItems.get(0).OrgTime,
																						  airLinetripSouSuoSM.Result.AirItems.get(0).DstTime,
																						  airLinetripSouSuoSM.Result.AirItems.get(0).OrgAirportName,
																						  airLinetripSouSuoSM.Result.AirItems.get(0).DstAirportName,
																						  airLinetripSouSuoSM.Result.AirItems.get(0).AirlineName,
																						  airLinetripSouSuoSM.Result.AirItems.get(0).CabinTypeName,
																						  Float.valueOf(airLinetripSouSuoSM.Result.AirItems.get(0).AdultPrice),
																						  airLinetripSouSuoSM.Result.AirItems.get(0).FlightNo);
								}
								// Type 1 copies only the outbound fields, and the adapter is
								// notified after each entity is updated; no ticket price is copied
								// in this branch.
								if(searchType==1){
									for(int i=0;i< activity.bookingEntities.size(); i++) {
										activity.bookingEntities.get(i).cangxing = activity.outboundFlightEntity.getCangxing();
										activity.bookingEntities.get(i).hangkonggongsi = activity.outboundFlightEntity.getHangkonggongsi();
										activity.bookingEntities.get(i).chufashijian = activity.outboundFlightEntity.getChufashijian();
										activity.bookingEntities.get(i).daodashijian = activity.outboundFlightEntity.getDaodashijian();
										activity.bookingEntities.get(i).qifeijichang = activity.outboundFlightEntity.getChufajichang();
										activity.bookingEntities.get(i).jiangluojichang = activity.outboundFlightEntity.getDaodajichang();
										activity.bookingEntities.get(i).flightno=activity.outboundFlightEntity.getFlightNo();
										activity.resultAdapter.notifyDataSetChanged();
									}
								}
								// Type 2 keeps the outbound entity just built and chains a type 3
								// search, so a round trip finishes in the type 3 branch.
								if(searchType==2){
									activity.requestFlights(3, activity.returnFlightRequest);
								}
									// Type 3 swaps the city names for the return entity and reads
									// the outbound entity stored by an earlier type 1 or type 2
									// response, so that entity must already be set.
									if(searchType==3){
										activity.returnFlightEntity=new ZiYouDingZhi_JiPiao_Entity(activity.arrivalCityName,activity	.departureCityName,
												airLinetripSouSuoSM.Result.AirItems.get(0).OrgTime,
												airLinetripSouSuoSM.Result.AirItems.get(0).DstTime,
												airLinetripSouSuoSM.Result.AirItems.get(0).OrgAirportName,
												airLinetripSouSuoSM.Result.AirItems.get(0).DstAirportName,
												airLinetripSouSuoSM.Result.AirItems.get(0).AirlineName,
												airLinetripSouSuoSM.Result.AirItems.get(0).CabinTypeName,
												Float.valueOf(airLinetripSouSuoSM.Result.AirItems.get(0).AdultPrice),
												airLinetripSouSuoSM.Result.AirItems.get(0).FlightNo);
										for(int i=0;i<activity. bookingEntities.size(); i++){
											LogUtil.error("", "this is vlaue of "+ BeanJson.toJson(activity. outboundFlightEntity));
											activity.bookingEntities.get(i).cangxing = activity.outboundFlightEntity.getCangxing();
											activity.bookingEntities.get(i).hangkonggongsi = activity.outboundFlightEntity.getHangkonggongsi();
											activity.bookingEntities.get(i).chufashijian = activity.outboundFlightEntity.getChufashijian();
											activity.bookingEntities.get(i).daodashijian = activity.outboundFlightEntity.getDaodashijian();
											activity.bookingEntities.get(i).qifeijichang = activity.outboundFlightEntity.getChufajichang();
											activity.bookingEntities.get(i).jiangluojichang = activity.outboundFlightEntity.getDaodajichang();

											// Only this branch sets ticket prices: jipiao_jia
											// comes from the outbound leg and fancheng_jipiao_jia
											// from the return leg.
											activity.bookingEntities.get(i).jipiao_jia=activity.outboundFlightEntity.getJiage();
											activity.bookingEntities.get(i).flightno=activity.outboundFlightEntity.getFlightNo();
											activity.bookingEntities.get(i).fancheng_cangxing = activity.returnFlightEntity.getCangxing();
											activity.bookingEntities.get(i).fancheng_chufashijian = activity.returnFlightEntity.getChufashijian();
											activity.bookingEntities.get(i).fancheng_daodashijian = activity.returnFlightEntity.getDaodashijian();
											activity.bookingEntities.get(i).fancheng_hangkonggongsi = activity.returnFlightEntity.getHangkonggongsi();
											activity.bookingEntities.get(i).fancheng_jiangluojichang = activity.returnFlightEntity.getDaodajichang();
											activity.bookingEntities.get(i).fancheng_jipiao_jia = activity.returnFlightEntity.getJiage();
											activity.bookingEntities.get(i).fancheng_qifeijichang = activity.returnFlightEntity.getChufajichang();
											activity.bookingEntities.get(i).fanflightno = activity.returnFlightEntity.getFlightNo();
											activity.resultAdapter.notifyDataSetChanged();
										}
									}

	                        }
						}
	                }
	            }
	        }
		}
