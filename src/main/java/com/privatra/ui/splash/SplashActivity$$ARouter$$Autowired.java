/*
 * Fills SplashActivity's splash field from the launching Intent: inject looks up a
 * SerializationService through ARouter and parses the "splash" string extra into a Splash object.
 * Without such a service it only logs an error and leaves the field as it was.
 */
package com.privatra.ui.splash;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privatra.config.bean.config.Splash;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic Splash type so the service can
      // deserialize the JSON-like extra into that class.
      substitute.splash = (Splash)serializationService.parseObject(substitute.getIntent().getStringExtra("splash"), new TypeWrapper<Splash>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'splash' in class 'SplashActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
