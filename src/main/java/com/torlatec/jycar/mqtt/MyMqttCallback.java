package com.torlatec.jycar.mqtt;

import org.eclipse.paho.client.mqttv3.MqttCallback;

/**
 * 回调主要监听三个方法：
 * messageArrived为收到消息后的处理逻辑，此处发起通知栏通知
 * connectionLost为丢失连接，此处做重连服务
 * deliveryComplete为消息发送成功
 */
abstract class MyMqttCallback implements MqttCallback{

}
