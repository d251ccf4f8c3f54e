// Stand-in for the AWS S3 client (com.amazonaws.services.s3.AmazonS3Client): only carries the
// credentials provider to TransferUtility; uploads go to the replacement backend's media store.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;

public class AmazonS3Client {

    private final AWSCredentialsProvider credentialsProvider;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }
}
