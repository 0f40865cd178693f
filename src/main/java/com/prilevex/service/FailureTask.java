/*
 * Runs when an UploadTask reports cancellation. It turns the task's status code, exception and
 * response body into a ServiceResponse, with the body as candidate error text, and delivers it
 * without data.
 */
package com.prilevex.service;

import com.prilevex.download.UploadTask;

class FailureTask implements Runnable {
        FailureTask(ServiceRequest request, UploadTask task) {
            this.request = request;
            this.task = task;
        }

        final ServiceRequest request;

        final UploadTask task;

        @Override
        public void run() {
            ServiceResponse response = request.buildResponse(task.getResponseCode(), task.getException(), task.getResponseBody());

            request.deliver(response, null);

        }
    }
