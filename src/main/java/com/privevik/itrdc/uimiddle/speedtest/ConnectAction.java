/*
 * Connects the client's socket when subscribed and, on success, stores data streams on the client
 * for the test actions and MessageReader to use. The config timeout is in seconds, replaced by 5
 * when zero or negative. Success emits one onNext(null); an IOException is printed and passed to
 * onError.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import rx.Observable;
import rx.Subscriber;

class ConnectAction implements Observable.OnSubscribe<Object> {
    final SpeedTestClient client;
    ConnectAction(SpeedTestClient client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        try {
            int timeout = client.config.getTimeout();
            if(timeout <= 0) {
                timeout = 5;
            }
            // Example: a config timeout of 0 becomes 5, giving 5000 ms; a non-numeric port throws
            // NumberFormatException, which this catch does not handle since it is not an
            // IOException.
            client.socket.connect(new InetSocketAddress(client.host, Integer.parseInt(client.port)), timeout * 1000); // timeout given in seconds
            // Disabling Nagle's algorithm sends each small frame at once instead of batching it.
            client.socket.setTcpNoDelay(true);
            InputStream inputStream = client.socket.getInputStream();
            OutputStream outputStream = client.socket.getOutputStream();
            client.input = new DataInputStream(inputStream);
            client.output = new DataOutputStream(outputStream);
            subscriber.onNext(null);
        } catch (IOException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
