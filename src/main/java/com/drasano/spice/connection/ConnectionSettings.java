/*
 * Holds the settings of a connection as private fields behind getters and setters: mode, reconnect
 * and read-only flags, address, port, TLS and certificate data, and a password. loadFromValues
 * fills the address, port and certificate fields from a ContentValues row keyed by upper-case
 * column names. Fields it does not touch keep whatever the setters gave them. Being abstract, it
 * is used only through subclasses such as ConnectionParams.
 */
package com.drasano.spice.connection;

import android.content.ContentValues;

public abstract class ConnectionSettings
{
    private int mode;
    private boolean autoReconnect;
    private boolean readOnly;
    private String address;
    private int port;
    private boolean sslEnabled;
    private boolean useCertificate;
    private String certSubject;
    private String password;
    private String caCert;
    private String caCertPath;
    private String clientCert;
    private String clientCertPath;
    private String clientKey;
    private String clientKeyPath;

    /**
     * Every listed field is overwritten, so a key missing from contentValues sets its String field
     * to null instead of keeping the old value; mode, flags and password are left alone.
     */
    public void loadFromValues(ContentValues contentValues) {
        address = contentValues.getAsString("ADDRESS");
        // A missing or non-numeric PORT makes getAsInteger return null, and that case is stored as
        // 0, which ConnectionParams.isValid rejects as no port.
        port = contentValues.getAsInteger("PORT") == null ? 0 : contentValues.getAsInteger("PORT");
        caCert = contentValues.getAsString("CACERT");
        caCertPath = contentValues.getAsString("CACERTPATH");
        certSubject = contentValues.getAsString("CERTSUBJECT");
        clientCert = contentValues.getAsString("CLIENTCERT");
        clientCertPath = contentValues.getAsString("CLIENTCERTPATH");
        clientKey = contentValues.getAsString("CLIENTKEY");
        clientKeyPath = contentValues.getAsString("CLIENTKEYPATH");
    }

    public String getAddress() {
        return address;
    }
    public void setPort(int port) {
        this.port = port;
    }
    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    public String getCaCertPath() {
        return caCertPath;
    }

    public String getCertSubject() {
        return certSubject;
    }

    public boolean isUseCertificate() {
        return useCertificate;
    }

    public boolean isSslEnabled() {
        return sslEnabled;
    }

    public String getClientCertPath() {
        return clientCertPath;
    }

    public String getClientKeyPath() {
        return clientKeyPath;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    public void setUseCertificate(boolean useCertificate) {
        this.useCertificate = useCertificate;
    }
}
