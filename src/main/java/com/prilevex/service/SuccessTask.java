/*
 * Runs when an UploadTask succeeds: it builds a completed response from the task's status code and
 * delivers it, with the task's response object, to the request's callback.
 */
package com.prilevex.service;

import com.prilevex.download.UploadTask;

class SuccessTask implements Runnable {
        SuccessTask(ServiceRequest request, UploadTask task) {
            this.request = request;
            this.task = task;
        }

        final UploadTask task;
        final ServiceRequest request;

        @Override
        public void run() {
            ServiceResponse response = request.buildResponse(task.getResponseCode(), null, null);

            request.deliver(response, task.getResponse());

        }
    }
