/*
 * Polls a QR-login status endpoint on an AsyncTask worker thread until the login ends, then
 * reports the result to an OAuthListener. doInBackground requests the URL again and again and
 * parses each JSON reply into an AuthResult. It keeps the last status in lastStatus so that each
 * follow-up request carries it. A scan fires onQrcodeScanned, other success statuses poll again,
 * and an error, a cancellation or a confirmation ends the loop. onPostExecute passes the error
 * code and auth code to onAuthFinish.
 */
package com.tencent.mm.opensdk.diffdev.auth;

import android.os.AsyncTask;

import com.tencent.mm.opensdk.channel.a.a_2;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.diffdev.auth.d_2;
import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

import strings2.StringDecoder;

class QrAuthPoller
  extends AsyncTask<Void, Void, AuthResult>
{
  /**
   * Status from the previous successful poll; it stays 0 until the first reply and picks the
   * request URL form below.
   */
  private int lastStatus;
  private OAuthListener listener;
  private String url;
  private String uuid;
  
  public QrAuthPoller(String uuid, OAuthListener listener)
  {
    this.uuid = uuid;
    this.listener = listener;
    // Built once from a decoded format template with the uuid filled in; each poll appends a
    // suffix to it.
    url = String.format(StringDecoder.decode(49606), new Object[] { uuid });
  }
  
  @Override
  public AuthResult doInBackground(Void[] params)
  {
    Thread.currentThread().setName(StringDecoder.decode(49607));
    // A null or empty uuid fails at once with NormalErr, and no request is made.
    if ((uuid == null) || (uuid.length() == 0))
    {
      Log.e(StringDecoder.decode(49608), StringDecoder.decode(49625));
      AuthResult result = new AuthResult();
      result.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
      return result;
    }
    Log.i(StringDecoder.decode(49608), StringDecoder.decode(49609) + isCancelled());
    for (;;)
    {
      // Cancellation is checked only here, so a cancel during a blocking request takes effect only
      // after that request returns.
      if (isCancelled())
      {
        Log.i(StringDecoder.decode(49608), StringDecoder.decode(49624));
        AuthResult result = new AuthResult();
        result.errCode = OAuthErrCode.WechatAuth_Err_Auth_Stopped;
        return result;
      }
      String requestUrl;
      // Example: on the first pass lastStatus is 0, so only the fixed suffix is added; after a
      // reply with status 408, the next URL is url plus the other suffix plus "408".
      if (lastStatus == 0) {
        requestUrl = url + StringDecoder.decode(49610);
      } else {
        requestUrl = url + StringDecoder.decode(49611) + lastStatus;
      }
      long startTime = System.currentTimeMillis();
      byte[] response = a_2.a(requestUrl, 60000);
      long endTime = System.currentTimeMillis();
      AuthResult result = new AuthResult();
      Log.d(StringDecoder.decode(49613), StringDecoder.decode(49612));
      // A null or zero-length reply counts as a network error.
      if ((response == null) || (response.length == 0))
      {
        Log.e(StringDecoder.decode(49613), StringDecoder.decode(49620));
        result.errCode = OAuthErrCode.WechatAuth_Err_NetworkErr;
      }
      else
      {
        String body = null;
        try
        {
          body = new String(response, StringDecoder.decode(49614));
        }
        catch (Exception e)
        {
          Log.e(StringDecoder.decode(49613), String.format(StringDecoder.decode(49619), new Object[] { e.getMessage() }));
          // If decoding fails, body stays null, JSON parsing is skipped, and the NormalErr set
          // here is returned below.
          result.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
        }
        if (body != null)
        {
          try
          {
            JSONObject json = new JSONObject(body);
            result.status = json.getInt(StringDecoder.decode(49615));
            Log.d(StringDecoder.decode(49613), String.format(StringDecoder.decode(49616), new Object[] { Integer.valueOf(result.status) }));
            // Only 404, 405 and 408 count as success, and 405 must also carry the auth code; a
            // missing key throws into the catch and gives NormalErr.
            switch (result.status)
            {
            default: 
              result.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
              break;
            case 402: 
              result.errCode = OAuthErrCode.WechatAuth_Err_Timeout;
              break;
            case 403: 
              result.errCode = OAuthErrCode.WechatAuth_Err_Cancel;
              break;
            case 404: 
            case 408: 
              result.errCode = OAuthErrCode.WechatAuth_Err_OK;
              break;
            case 405: 
              result.errCode = OAuthErrCode.WechatAuth_Err_OK;
              result.authCode = json.getString(StringDecoder.decode(49617));
            }
          }
          catch (Exception e)
          {
            Log.e(StringDecoder.decode(49613), String.format(StringDecoder.decode(49618), new Object[] { e.getMessage() }));
            result.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
          }
        }
      }
      Log.d(StringDecoder.decode(49608), String.format(StringDecoder.decode(49621), new Object[] { requestUrl, result.errCode.toString(), Integer.valueOf(result.status), Long.valueOf(endTime - startTime) }));
      // Any code other than OK ends polling and is returned unchanged.
      if (result.errCode != OAuthErrCode.WechatAuth_Err_OK)
      {
        Log.e(StringDecoder.decode(49608), String.format(StringDecoder.decode(49623), new Object[] { result.errCode.toString(), Integer.valueOf(result.status) }));
        return result;
      }
      lastStatus = result.status;
      // This callback runs on the worker thread, and polling continues afterwards.
      if (result.status == d_2.UUID_SCANED.a())
      {
        listener.onQrcodeScanned();
      }
      else
      {
        // Only the confirm status ends the loop with success; every other OK status polls again
        // with lastStatus updated.
        if ((result.status != d_2.UUID_KEEP_CONNECT.a()) && (result.status == d_2.UUID_CONFIRM.a()))
        {
          // A confirm that carries no usable auth code is downgraded to NormalErr.
          if ((result.authCode == null) || (result.authCode.length() == 0))
          {
            Log.e(StringDecoder.decode(49608), StringDecoder.decode(49622));
            result.errCode = OAuthErrCode.WechatAuth_Err_NormalErr;
            return result;
          }
          return result;
        }
      }
    }
  }
  
  @Override
  public void onPostExecute(AuthResult result)
  {
    // Runs on the main thread with the value that doInBackground returned.
    listener.onAuthFinish(result.errCode, result.authCode);
  }
  
  public static class AuthResult
  {
    public OAuthErrCode errCode;
    public String authCode;
    public int status;
  }
}
