// Stand-in for the AWS S3 TransferUtility's TransferListener: state, progress and error callbacks
// of one transfer, called on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {

    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
