/*
 * Stores a set of temporary AWS session credentials in Realm, together with a key file name and a
 * bucket name. The key id, secret and session token are turned into SDK credentials by
 * toBasicSessionsCredentials.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.amazonaws.auth.BasicSessionCredentials;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Used to save amazon service credentials.
 */
public class AWSCredentials extends RealmObject
{
    String aws_access_key_id;
    String aws_secret_access_key;
    /**
     * The session token is the primary key, so saving credentials with a new token adds a row
     * rather than replacing the previous one.
     */
    @PrimaryKey
    String aws_security_token;
    String aws_key_file;
    String aws_bucket;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public AWSCredentials(){}

    public String getAws_access_key_id() {
		return aws_access_key_id;
	}

    public void setAws_access_key_id(String aws_access_key_id) {
		this.aws_access_key_id = aws_access_key_id;
	}

    public String getAws_security_token() {
		return aws_security_token;
	}

    public void setAws_security_token(String aws_security_token) {
		this.aws_security_token = aws_security_token;
	}

    public String getAws_secret_access_key() {
		return aws_secret_access_key;
	}

    public void setAws_secret_access_key(String aws_secret_access_key) {
		this.aws_secret_access_key = aws_secret_access_key;
	}

    public String getAws_key_file() {
		return aws_key_file;
	}

    public void setAws_key_file(String aws_key_file) {
		this.aws_key_file = aws_key_file;
	}

    /**
     * Builds a new credentials object from the three fields on every call; the key file and bucket
     * are not part of it.
     */
    public BasicSessionCredentials toBasicSessionsCredentials() {
		return new BasicSessionCredentials(aws_access_key_id, aws_secret_access_key, aws_security_token);
	}

    public String getAws_bucket() {
        return aws_bucket;
    }

    public void setAws_bucket(String aws_bucket) {
        this.aws_bucket = aws_bucket;
    }
}
