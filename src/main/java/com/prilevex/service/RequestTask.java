/*
 * Runs one HTTP call off the main thread and hands the outcome back to its ServiceRequest. The
 * background step records status, cookies and body and decodes the body into the owner's response
 * type. The main-thread step dismisses the wait box, clears the timer and delivers the response
 * with the decoded object, unless the owner was aborted.
 */
package com.prilevex.service;

import android.os.AsyncTask;
import android.util.Log;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

class RequestTask extends AsyncTask<Void, Void, Object> {

	final String url;
	final ServiceRequest owner;
	final Object[] args;
	
	RequestTask(ServiceRequest owner, String url, Object[] args) {

		this.owner = owner;
		this.url = url;
		this.args = args;
	}
	
	/**
	 * Returns the pair {ServiceResponse, decoded object or null}, or null when the owner was
	 * aborted after the body was read.
	 */
	protected Object request(Void... params) {
		
		boolean error = false;
		Object deserialized = null;
		String body = null;
		ServiceResponse serviceResponse = new ServiceResponse();
		
		try {
			
			HttpResponse response = owner.executeSync(url, args);
			
			serviceResponse.setStatusCode(response.getStatusLine().getStatusCode());
			serviceResponse.readCookies(response);

			HttpEntity entity = response.getEntity();
			String text = EntityUtils.toString(entity, ResourceLoader.getDecoder().getText());
			
			ServiceRequest.closeEntity(entity);
			// the body only counts once the entity has been read and released
			body = text;
			
			Log.e("Dandelion Http", body);
			if (owner.aborted) return null;
			// Any status other than 200 falls to the generic catch and is reported as an Http
			// error.
			if (serviceResponse.getStatusCode() != 200) throw new Exception();
			
			// Without a response type the body is not decoded and the result slot stays null.
			if (owner.responseType != null) try {
				deserialized = ResourceLoader.getDecoder().decode(body, owner.responseType);
			} catch (Exception e) {
				e.printStackTrace();
				throw new DecodingException();
			}
			
			serviceResponse.setCompleted(true);
			
		} catch (EncodingException e) {
			serviceResponse.setErrorReason(ErrorReason.Encode);
			error = true;
		} catch (DecodingException e) {
			serviceResponse.setErrorReason(ErrorReason.Decode);
			error = true;
		} catch (Exception e) {
			e.printStackTrace();
			serviceResponse.setErrorReason(ErrorReason.Http);
			error = true;
		}
		
		// On failure the body becomes a message from the config, given the raw text, which is
		// still null if the call failed before the body was read.
		if (error) {
			serviceResponse.setBody(owner.config.resolveMessage(serviceResponse, body));
		}

		return new Object[] { serviceResponse, deserialized };
	}
	
	@Override
	protected Object doInBackground(Void... params) {
		
		return request(params);
	}
	
	@Override
	protected void onPostExecute(Object result) {

		if (owner.aborted || result == null) {
			owner.callback = null;
			return;
		}
		
		ResourceLoader.getErrorHandler().dismissWaitBox();
		// Clearing the timer turns any pending timeout message into a no-op for this request.
		RequestTimer.clear();
		
		Object[] results = (Object[]) result;
		owner.deliver((ServiceResponse) results[0], results[1]);
	}
}
