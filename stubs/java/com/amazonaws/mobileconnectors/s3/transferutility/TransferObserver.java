// Stand-in for the AWS S3 TransferUtility's TransferObserver: the id and state of one transfer and
// the listener its callbacks go to.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {

    private final int id;
    private volatile TransferState state = TransferState.WAITING;
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void setState(TransferState state) {
        this.state = state;
    }

    TransferListener getListener() {
        return listener;
    }
}
