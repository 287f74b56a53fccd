/*
 * Builds one Netty bootstrap in onCreate from the cached passenger's server address, connects, and
 * keeps the live channel in a static field that the static sendMessage reads from any thread. A
 * successful connect sets that field, and channelInactive clears it and schedules another attempt
 * on the same single-thread event loop. onDestroy raises isQuit before closing, so no further
 * attempt is scheduled.
 */
package com.torlatec.jycar.commons.netty.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.torlatec.jycar.commons.netty.nettymsg.RequestMsg;
import com.torlatec.jycar.personal.presentation.cache.PassengerCache;
import com.torlatec.jycar.personal.presentation.model.Passenger;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;

/**
 * Keeps a TCP connection to the location server (passenger nettyUrl:nettyPort) while the
 * passenger is logged in, and sends it the messages given to sendMessage.
 * Framing: each message is the JSON of its RequestMsg in UTF-8 followed by "\n", e.g.
 * {"msgType":6,"requestBody":{"typeName":"appPassengerLocation","location":{"coordinates":[lng,lat]},
 * "id":..,"passengerId":..,"mobile":..,"altitude":..,"direction":..,"speed":..,"position":..,"city_code":..}}
 * Lines the server sends back are only logged. A lost connection is tried again after 4 s.
 */
public class NettyService extends Service {

    public final static String TAG = NettyService.class.getSimpleName();

    /**
     * Seconds, since reconnect passes TimeUnit.SECONDS; attempts repeat with this wait and no
     * limit on their number.
     */
    private static final long RECONNECT_DELAY = 4;

    /**
     * Static so the static sendMessage can reach it; null whenever no connection is up, and
     * volatile because the event-loop thread writes it while other threads read it.
     */
    private static volatile Channel channel;
    private static final Gson gson = new Gson();

    private EventLoopGroup group;
    private Bootstrap bootstrap;
    /**
     * Written on the main thread by onDestroy and read on the event-loop thread by connect,
     * reconnect and the connect listener.
     */
    private volatile boolean isQuit = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Passenger passenger = PassengerCache.getInstance(this).getPassenger();
        if (passenger == null || TextUtils.isEmpty(passenger.getNettyUrl()) || TextUtils.isEmpty(passenger.getNettyPort())) {
            // Leaves group and bootstrap null and connects nothing; onDestroy checks group for
            // null.
            return;
        }
        // One thread runs both the socket I/O and the delayed reconnects.
        group = new NioEventLoopGroup(1);
        // nettyPort must be decimal text, because Integer.parseInt throws on anything else; for
        // example "9000" gives port 9000.
        bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .remoteAddress(passenger.getNettyUrl(), Integer.parseInt(passenger.getNettyPort()))
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Incoming bytes are split at each line end and decoded as UTF-8, and the
                        // encoder turns the String written by sendMessage into UTF-8 bytes; a line
                        // over 65536 bytes is rejected by the decoder.
                        ch.pipeline().addLast(new LineBasedFrameDecoder(64 * 1024),
                                new StringDecoder(StandardCharsets.UTF_8),
                                new StringEncoder(StandardCharsets.UTF_8),
                                new SimpleChannelInboundHandler<String>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, String msg) {
                                        Log.i(TAG, "收到----" + msg);
                                    }

                                    @Override
                                    public void channelInactive(ChannelHandlerContext ctx) {
                                        // Cleared first so sendMessage stops writing to the dead
                                        // channel; the reconnect that follows does nothing once
                                        // onDestroy has set isQuit.
                                        channel = null;
                                        reconnect();
                                    }
                                });
                    }
                });
        connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system recreates the service after killing it, which runs onCreate and connects
        // again.
        return START_STICKY;
    }

    private void connect() {
        if (isQuit) {
            return;
        }
        bootstrap.connect().addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    channel = future.channel();
                    // onDestroy may have run while this connect was pending; closing here keeps a
                    // late connection from outliving the service.
                    if (isQuit) {
                        channel.close();
                    }
                } else {
                    Log.i(TAG, "连接失败");
                    reconnect();
                }
            }
        });
    }

    private void reconnect() {
        if (!isQuit) {
            group.schedule(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            }, RECONNECT_DELAY, TimeUnit.SECONDS);
        }
    }

    /**
     * Sends the message as msgType; dropped while there is no connection.
     */
    public static void sendMessage(RequestMsg requestMsg, int msgType) {
        requestMsg.setMsgType(msgType);
        // Read once into a local so that a concurrent clear between the check and the write cannot
        // cause a null dereference.
        Channel current = channel;
        if (current != null && current.isActive()) {
            current.writeAndFlush(gson.toJson(requestMsg) + "\n");
        }
    }

    @Override
    public void onDestroy() {
        // Set before closing, because the close fires channelInactive, which would otherwise
        // schedule a reconnect.
        isQuit = true;
        Channel current = channel;
        channel = null;
        if (current != null) {
            current.close();
        }
        if (group != null) {
            // No quiet period, and at most one second before the event loop stops.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
        super.onDestroy();
    }
}
