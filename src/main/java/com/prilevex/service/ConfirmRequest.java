/*
 * Bridges a confirmation dialog to a pending request: confirming sends the stored callback and
 * arguments through the owner, and cancelling delivers an InquireDenied response with no result.
 */
package com.prilevex.service;

class ConfirmRequest implements DialogListener {

	final ServiceRequest owner;
	final Callback callback;
	final Object[] args;
	
	ConfirmRequest(ServiceRequest owner, Callback callback, Object[] args) {
		
		this.owner = owner;
		this.callback = callback;
		this.args = args;
	}
	
	@Override
	public void onConfirm() {
		
		owner.send(callback, args);
	}

	@Override
	public void cancel() {
		
		ServiceResponse serviceResponse = new ServiceResponse();
		serviceResponse.setErrorReason(ErrorReason.InquireDenied);
		owner.deliver(serviceResponse, null);
	}
}
