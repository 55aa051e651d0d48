package com.megvii.liveness;

import android.os.Handler;

import java.util.concurrent.Executor;

import strings2.StringDecoder;

/**
 * Asynchronous request callback after execution will be in the main thread implements.
 */
public class MainThreadExecutor implements AsyncCallback {
    // Posts callbacks through the given handler
    public final Executor mainExecutor;

    /**
     * Every command goes through handler.post, so callbacks run on the handler's thread.
     */
    public MainThreadExecutor(final Handler handler) {
        //encapsulated Handler to Executor interactively
        mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /**
     * Delivers one result. A null error means success; an error reaches errorListener only when
     * one is set and is dropped otherwise. The trailing runnable runs after the request is marked
     * or finished.
     */
    public class CallbackRunnable implements Runnable {

        public final AsyncTask req;
        public final AsyncTaskResult response;
        public final Runnable runnable;


        public CallbackRunnable(AsyncTask req, AsyncTaskResult response, Runnable runnable) {
            this.req = req;
            this.response = response;
            this.runnable = runnable;
        }


        @Override
        public void run() {
            //When the request is completed,call one of two interfaces based on response
            if (response.error == null) {
                req.deliverResponse(response.result);
            } else {
                if (null != req.errorListener) {
                    req.errorListener.onErrorResponse(response.error);
                }
            }

            // Intermediate responses only add a marker, others finish the request
            if (response.intermediate) {
                req.addMarker(StringDecoder.decode(11107));
            } else {
                req.finish(StringDecoder.decode(11108));
            }

            //After the callback is completed,the subsequent actions
            if (runnable != null) {
                runnable.run();
            }
        }
    }


}
