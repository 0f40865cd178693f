package com.prilevex.task2;

public class LoadTask <T>  extends Task {

    /**
     * The product of the execute() method
     */

    private T value;


    /**
     *
     * The task main logic
     */

    private ValueSupplier<T> supplier;


    /**
     *
     * An object that consumes the product of the supplier
     */

    private ValueConsumer<T> consumer;


    /**
     * The consumer may be null, and then the value is dropped. The supplier must not be null.
     */
    public LoadTask(ValueSupplier<T> supplier,ValueConsumer<T> consumer){

        this.supplier = supplier;

        this.consumer = consumer;

    }


    @Override
    public void execute() {

        value = supplier.get();

        // The value is stored before complete() so that onSuccess can hand it to the consumer.
        complete();

    }

    @Override
    public void onSuccess(){

        if (consumer != null){

            consumer.accept(value);

        }

        /**
         *
         * Releases the supplier and the consumer once the value is delivered
         */

        supplier = null;

        // After this, a second execute() throws NullPointerException. The value itself stays
        // referenced.
        consumer = null;

    }
}
