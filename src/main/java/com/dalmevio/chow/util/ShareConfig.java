/*
 * Registers developer settings for five sharing targets (WeChat Moments, WeChat friends, QZone, QQ
 * friends and SMS) with ShareSDK. For each platform a fresh HashMap is filled from the constants
 * below under keys such as Id, SortId, the app credentials, BypassApproval, Enable and
 * ShareByAppClient, then passed to ShareSDK.setPlatformDevInfo under that platform's NAME. The two
 * initRegistInfo overloads register the same platforms and differ only in how the flag entries are
 * stored. Since the calls only hand configuration to ShareSDK, they need to run before a share
 * that should use these values.
 */
package com.dalmevio.chow.util;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareConfig {
	

	// 分享到QQ空间
	public static final String APPID_QZONE = "YOUR_QQ_APP_ID";
	public static final String APPKEY_QZONE = "YOUR_QQ_APP_KEY";
	/**
	 * For every platform Id and SortId carry the same value, and both go into the map as strings.
	 */
	public static final String SORTID_QZONE = "3";
	public static final String ID_QZONE = "3";

	// 分享到微信
	public final static String APPID_WECHAT = "YOUR_WECHAT_APP_ID";
	public static final String APPSECRET_WECHAT = "YOUR_WECHAT_APP_SECRET";
	public static final String SORTID_WECHAT = "4";
	public static final String ID_WECHAT = "4";
	
	// 分享到朋友圈

	public final static String APPID_WECHATMOMENTS = "YOUR_WECHAT_APP_ID";
	public static final String APPSECRET_WECHATMOMENTS = "YOUR_WECHAT_APP_SECRET";
	public static final String SORTID_WECHATMOMENTS = "5";
	public static final String ID_WECHATMOMENTS = "5";

	// 分享到QQ好友
	public static final String APPID_QQFRIEND = "YOUR_QQ_APP_ID";
	public static final String APPKEY_QQFRIEND = "YOUR_QQ_APP_KEY";
	public static final String SORTID_QQFRIEND = "7";
	public static final String ID_QQFRIEND = "7";

	// 短信分享
	public static final String SORTId_SHORTMESSAGE = "13";
	public static final String ID_SHORTMESSAGE = "13";

	
	
	/**
	 * The one-argument overload stores every flag as one of these "true"/"false" strings; the
	 * two-argument overload puts Boolean objects in some of the same keys.
	 */
	public static final String SHAREBYAPPCLIENT_FALSE = "false";
	public static final String SHAREBYAPPCLIENT_TRUE = "true";
	public static final String ENABLE_TRUE = "true";
	public static final String ENABLE_FALSE = "false";
	
	public static final String BYPASSAPPROVAL_TRUE  = "true";
	public static final String BYPASSAPPROVAL_FALSE  = "false";
	
	//准备注册数据
 public static void initRegistInfo(boolean bypassApproval){
	// Registers all five platforms with Enable "true", and the four credentialed ones with
	// ShareByAppClient "true"; bypassApproval only picks which string constant goes under
	// BypassApproval, so false still writes an explicit "false" entry.
	HashMap<String, Object> map_wxcircle = new HashMap<String, Object>();
		HashMap<String, Object> map_wxFriend = new HashMap<String, Object>();
		HashMap<String, Object> map_qzone = new HashMap<String, Object>();
		HashMap<String, Object> map_qqFriend = new HashMap<String, Object>();
		HashMap<String, Object> map_shortMessage = new HashMap<String, Object>();
		
		// 微信朋友圈
		map_wxcircle.put("Id", ID_WECHATMOMENTS);
		map_wxcircle.put("SortId", SORTID_WECHATMOMENTS);
		map_wxcircle.put("AppId", APPID_WECHATMOMENTS);
		map_wxcircle.put("AppSecret", APPSECRET_WECHATMOMENTS);
		if(bypassApproval){
			map_wxcircle.put("BypassApproval", BYPASSAPPROVAL_TRUE);
		}else{
			map_wxcircle.put("BypassApproval", BYPASSAPPROVAL_FALSE);
		}
		map_wxcircle.put("Enable", ENABLE_TRUE);
		// 是否直接通过微信客户端分享 true/false
		map_wxcircle.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
		ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map_wxcircle);

		// 微信朋友
		map_wxFriend.put("Id", ID_WECHAT);
		map_wxFriend.put("SortId", SORTID_WECHAT);
		map_wxFriend.put("AppId", APPID_WECHAT);
		map_wxFriend.put("AppSecret", APPSECRET_WECHAT);
		if(bypassApproval){
			map_wxFriend.put("BypassApproval", BYPASSAPPROVAL_TRUE);
		}else{
			map_wxFriend.put("BypassApproval", BYPASSAPPROVAL_FALSE);
		}
		map_wxFriend.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
		map_wxFriend.put("Enable", ENABLE_TRUE);
		ShareSDK.setPlatformDevInfo(Wechat.NAME, map_wxFriend);

		// QQ空间
		map_qzone.put("Id", ID_QZONE);
		map_qzone.put("SortId", SORTID_QZONE);
		map_qzone.put("AppKey", APPKEY_QZONE);
		map_qzone.put("AppId", APPID_QZONE);
		map_qzone.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
		if(bypassApproval){
			map_qzone.put("BypassApproval", BYPASSAPPROVAL_TRUE);
		}else{
			map_qzone.put("BypassApproval", BYPASSAPPROVAL_FALSE);
		}
		map_qzone.put("Enable", ENABLE_TRUE);
		ShareSDK.setPlatformDevInfo(QZone.NAME, map_qzone);

		// QQ好友
		map_qqFriend.put("Id", ID_QQFRIEND);
		map_qqFriend.put("SortId", SORTID_QQFRIEND);
		map_qqFriend.put("AppId", APPID_QQFRIEND);
		map_qqFriend.put("AppKey", APPKEY_QQFRIEND);
		map_qqFriend.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
		if(bypassApproval){
			map_qqFriend.put("BypassApproval", BYPASSAPPROVAL_TRUE);
		}else{
			map_qqFriend.put("BypassApproval", BYPASSAPPROVAL_FALSE);
		}
		map_qqFriend.put("Enable", ENABLE_TRUE);
		ShareSDK.setPlatformDevInfo(QQ.NAME, map_qqFriend);

		
		
		// 短信分享
		map_shortMessage.put("Id", ID_SHORTMESSAGE);
		map_shortMessage.put("SortId", SORTId_SHORTMESSAGE);
		map_shortMessage.put("Enable", ENABLE_TRUE);
		ShareSDK.setPlatformDevInfo(ShortMessage.NAME, map_shortMessage);
	 
 }
 
 /**
  * Same registrations as the one-argument form, but BypassApproval is stored as a Boolean on the
  * four credentialed platforms, and enable sets Enable only for QZone, QQ friends and SMS; both
  * WeChat maps keep ENABLE_TRUE whatever enable is. Example: initRegistInfo(true, false) leaves
  * WeChat and Moments with Enable "true" while QZone, QQ and SMS get Boolean false.
  */
 public static void initRegistInfo(boolean bypassApproval,
			boolean enable) {
		HashMap<String, Object> map_wxcircle = new HashMap<String, Object>();
		HashMap<String, Object> map_wxFriend = new HashMap<String, Object>();
		HashMap<String, Object> map_qzone = new HashMap<String, Object>();
		HashMap<String, Object> map_qqFriend = new HashMap<String, Object>();
		HashMap<String, Object> map_shortMessage = new HashMap<String, Object>();
 
	
	map_wxcircle.put("Id", ID_WECHATMOMENTS);
	map_wxcircle.put("SortId", SORTID_WECHATMOMENTS);
	map_wxcircle.put("AppId", APPID_WECHATMOMENTS);
	map_wxcircle.put("AppSecret", APPSECRET_WECHATMOMENTS);
	// Here the boolean itself is stored, not the string constant used by the other overload.
	map_wxcircle.put("BypassApproval", bypassApproval);
	map_wxcircle.put("Enable", ENABLE_TRUE);
	map_wxcircle.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
	ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map_wxcircle);
	map_wxFriend.put("Id", ID_WECHAT);
	map_wxFriend.put("SortId", SORTID_WECHAT);
	map_wxFriend.put("AppId", APPID_WECHAT);
	map_wxFriend.put("AppSecret", APPSECRET_WECHAT);
	map_wxFriend.put("BypassApproval", bypassApproval);
	map_wxFriend.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
	map_wxFriend.put("Enable",ENABLE_TRUE);
	ShareSDK.setPlatformDevInfo(Wechat.NAME, map_wxFriend);
	map_qzone.put("Id", ID_QZONE);
	map_qzone.put("SortId", SORTID_QZONE);
	map_qzone.put("AppKey", APPKEY_QZONE);
	map_qzone.put("AppId", APPID_QZONE);
	map_qzone.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
	map_qzone.put("BypassApproval", bypassApproval);
	// From QZone on, the enable argument decides Enable instead of the fixed string.
	map_qzone.put("Enable", enable);
	ShareSDK.setPlatformDevInfo(QZone.NAME, map_qzone);
	map_qqFriend.put("Id", ID_QQFRIEND);
	map_qqFriend.put("SortId", SORTID_QQFRIEND);
	map_qqFriend.put("AppId", APPID_QQFRIEND);
	map_qqFriend.put("AppKey", APPKEY_QQFRIEND);
	map_qqFriend.put("ShareByAppClient", SHAREBYAPPCLIENT_TRUE);
	map_qqFriend.put("BypassApproval", bypassApproval);
	map_qqFriend.put("Enable", enable);
	ShareSDK.setPlatformDevInfo(QQ.NAME, map_qqFriend);
	map_shortMessage.put("Id", ID_SHORTMESSAGE);
	map_shortMessage.put("SortId", SORTId_SHORTMESSAGE);
	map_shortMessage.put("Enable", enable);
	ShareSDK.setPlatformDevInfo(ShortMessage.NAME, map_shortMessage);

 }
 
 
 
}
