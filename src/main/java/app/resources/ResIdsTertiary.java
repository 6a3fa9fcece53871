/*
 * Gathers two kinds of int constants. One group takes its values from the app's generated Android
 * R.drawable class; the other is a long list of fields, each holding the literal number in its
 * name, between 2131165190 and 2131165465. Only static fields are declared, there are no methods,
 * and the private constructor prevents instances. The named group follows whatever numbers the
 * build assigns to those drawables, while the numeric group stays exactly as written in source
 * whatever resources change.
 */
package app.resources;

public final class ResIdsTertiary {

    // named resources (aliases of R)
    public static final int notificationIcon = com.mobile.bizo.liveeffects.R.drawable.notification_icon;

    /**
     * Each alias copies the value of the R.drawable field it names, so it follows the build's
     * resource numbering. If the drawable is renamed or removed, the initializer stops compiling
     * instead of keeping a stale number. These field names are camelCase versions of the
     * snake_case R names, for example nativeAdEtIcon for native_ad_et_icon.
     */
    public static final int nativeAdEtIcon = com.mobile.bizo.liveeffects.R.drawable.native_ad_et_icon;
    public static final int nativeAdEtImage = com.mobile.bizo.liveeffects.R.drawable.native_ad_et_image;
    public static final int nativeAdVoiceChangerIcon = com.mobile.bizo.liveeffects.R.drawable.native_ad_voice_changer_icon;
    public static final int nativeAdTattooIcon = com.mobile.bizo.liveeffects.R.drawable.native_ad_tattoo_icon;
    /**
     * The three banner aliases keep the R field names unchanged: snake_case with suffixes 1 to 3,
     * unlike the camelCase names above. A search by R name therefore finds them directly.
     */
    public static final int more_apps_banner_1 = com.mobile.bizo.liveeffects.R.drawable.more_apps_banner_1;
    public static final int more_apps_banner_2 = com.mobile.bizo.liveeffects.R.drawable.more_apps_banner_2;
    public static final int more_apps_banner_3 = com.mobile.bizo.liveeffects.R.drawable.more_apps_banner_3;

    /**
     * These aliases reuse the R names as they stand. As with the others, their values are fixed
     * only when R is generated, not in this source.
     */
    public static final int videofilters_ad = com.mobile.bizo.liveeffects.R.drawable.videofilters_ad;
    public static final int reverse_ad = com.mobile.bizo.liveeffects.R.drawable.reverse_ad;
    /**
     * The app_share_ group runs for six fields, through app_share_mms. Each refers to a different
     * R.drawable field name, so none of them is an alias of another field in this class.
     */
    public static final int app_share_other = com.mobile.bizo.liveeffects.R.drawable.app_share_other;
    public static final int app_share_instagram = com.mobile.bizo.liveeffects.R.drawable.app_share_instagram;
    public static final int app_share_facebook = com.mobile.bizo.liveeffects.R.drawable.app_share_facebook;
    public static final int app_share_google_plus = com.mobile.bizo.liveeffects.R.drawable.app_share_google_plus;
    public static final int app_share_mail = com.mobile.bizo.liveeffects.R.drawable.app_share_mail;
    public static final int app_share_mms = com.mobile.bizo.liveeffects.R.drawable.app_share_mms;
    /**
     * Declared in camelCase while its R field is privacy_policy_icon. The two names are linked
     * only here, so renaming either side means editing this line.
     */
    public static final int privacyPolicyIcon = com.mobile.bizo.liveeffects.R.drawable.privacy_policy_icon;
    
    /**
     * Private, empty constructor placed after the aliases. Its position has no effect; it only
     * prevents instances from being created outside the class.
     */
    private ResIdsTertiary() { }
    
    /**
     * The numeric fields begin here, interleaved from several ascending sequences, so declaration
     * order says little about value order. This field holds 2131165300, the next 2131165399 and
     * the one after 2131165239. Each is a compile-time constant that javac inlines wherever it is
     * used.
     */
    public static final int resourceId2131165300 = 2131165300;

    public static final int resourceId2131165399 = 2131165399;

    public static final int resourceId2131165239 = 2131165239;

    public static final int resourceId2131165301 = 2131165301;

    public static final int resourceId2131165400 = 2131165400;

    public static final int resourceId2131165240 = 2131165240;

    public static final int resourceId2131165302 = 2131165302;

    public static final int resourceId2131165401 = 2131165401;

    public static final int resourceId2131165241 = 2131165241;

    public static final int resourceId2131165303 = 2131165303;

    public static final int resourceId2131165402 = 2131165402;

    /**
     * A fourth sequence joins at 2131165190, the smallest numeric value in the class. It rises by
     * one on every fourth field while all four sequences are running.
     */
    public static final int resourceId2131165190 = 2131165190;

    public static final int resourceId2131165242 = 2131165242;

    public static final int resourceId2131165304 = 2131165304;

    public static final int resourceId2131165403 = 2131165403;

    public static final int resourceId2131165191 = 2131165191;

    public static final int resourceId2131165243 = 2131165243;

    public static final int resourceId2131165305 = 2131165305;

    public static final int resourceId2131165404 = 2131165404;

    public static final int resourceId2131165192 = 2131165192;

    public static final int resourceId2131165244 = 2131165244;

    public static final int resourceId2131165306 = 2131165306;

    /**
     * The sequence that had reached 2131165404 continues from 2131165431, so 2131165405 through
     * 2131165430 have no field in this class. It then rises to 2131165465, the largest numeric
     * value.
     */
    public static final int resourceId2131165431 = 2131165431;

    public static final int resourceId2131165193 = 2131165193;

    public static final int resourceId2131165245 = 2131165245;

    public static final int resourceId2131165307 = 2131165307;

    public static final int resourceId2131165432 = 2131165432;

    public static final int resourceId2131165194 = 2131165194;

    public static final int resourceId2131165246 = 2131165246;

    public static final int resourceId2131165308 = 2131165308;

    public static final int resourceId2131165433 = 2131165433;

    public static final int resourceId2131165195 = 2131165195;

    public static final int resourceId2131165247 = 2131165247;

    public static final int resourceId2131165309 = 2131165309;

    public static final int resourceId2131165434 = 2131165434;

    public static final int resourceId2131165196 = 2131165196;

    public static final int resourceId2131165248 = 2131165248;

    public static final int resourceId2131165310 = 2131165310;

    public static final int resourceId2131165435 = 2131165435;

    public static final int resourceId2131165197 = 2131165197;

    public static final int resourceId2131165249 = 2131165249;

    public static final int resourceId2131165311 = 2131165311;

    public static final int resourceId2131165436 = 2131165436;

    public static final int resourceId2131165198 = 2131165198;

    public static final int resourceId2131165250 = 2131165250;

    public static final int resourceId2131165312 = 2131165312;

    public static final int resourceId2131165437 = 2131165437;

    public static final int resourceId2131165199 = 2131165199;

    public static final int resourceId2131165251 = 2131165251;

    public static final int resourceId2131165313 = 2131165313;

    public static final int resourceId2131165438 = 2131165438;

    public static final int resourceId2131165200 = 2131165200;

    public static final int resourceId2131165252 = 2131165252;

    public static final int resourceId2131165314 = 2131165314;

    public static final int resourceId2131165439 = 2131165439;

    public static final int resourceId2131165201 = 2131165201;

    public static final int resourceId2131165253 = 2131165253;

    public static final int resourceId2131165315 = 2131165315;

    public static final int resourceId2131165440 = 2131165440;

    public static final int resourceId2131165202 = 2131165202;

    public static final int resourceId2131165254 = 2131165254;

    public static final int resourceId2131165316 = 2131165316;

    public static final int resourceId2131165441 = 2131165441;

    public static final int resourceId2131165203 = 2131165203;

    public static final int resourceId2131165255 = 2131165255;

    public static final int resourceId2131165317 = 2131165317;

    public static final int resourceId2131165442 = 2131165442;

    public static final int resourceId2131165204 = 2131165204;

    public static final int resourceId2131165256 = 2131165256;

    /**
     * The sequence that reached 2131165317 jumps to 2131165335 and breaks again later: 2131165337
     * is followed by 2131165343, and 2131165354 by 2131165356. Only scattered values between
     * 2131165318 and 2131165358 are declared.
     */
    public static final int resourceId2131165335 = 2131165335;

    public static final int resourceId2131165443 = 2131165443;

    public static final int resourceId2131165205 = 2131165205;

    public static final int resourceId2131165257 = 2131165257;

    public static final int resourceId2131165336 = 2131165336;

    public static final int resourceId2131165444 = 2131165444;

    public static final int resourceId2131165206 = 2131165206;

    public static final int resourceId2131165258 = 2131165258;

    public static final int resourceId2131165337 = 2131165337;

    public static final int resourceId2131165445 = 2131165445;

    public static final int resourceId2131165207 = 2131165207;

    public static final int resourceId2131165259 = 2131165259;

    public static final int resourceId2131165343 = 2131165343;

    public static final int resourceId2131165446 = 2131165446;

    public static final int resourceId2131165208 = 2131165208;

    public static final int resourceId2131165260 = 2131165260;

    public static final int resourceId2131165344 = 2131165344;

    public static final int resourceId2131165447 = 2131165447;

    public static final int resourceId2131165209 = 2131165209;

    public static final int resourceId2131165261 = 2131165261;

    public static final int resourceId2131165345 = 2131165345;

    public static final int resourceId2131165448 = 2131165448;

    public static final int resourceId2131165210 = 2131165210;

    public static final int resourceId2131165262 = 2131165262;

    public static final int resourceId2131165346 = 2131165346;

    public static final int resourceId2131165449 = 2131165449;

    public static final int resourceId2131165211 = 2131165211;

    public static final int resourceId2131165263 = 2131165263;

    public static final int resourceId2131165347 = 2131165347;

    public static final int resourceId2131165450 = 2131165450;

    public static final int resourceId2131165212 = 2131165212;

    public static final int resourceId2131165264 = 2131165264;

    public static final int resourceId2131165348 = 2131165348;

    public static final int resourceId2131165451 = 2131165451;

    public static final int resourceId2131165213 = 2131165213;

    public static final int resourceId2131165265 = 2131165265;

    public static final int resourceId2131165349 = 2131165349;

    public static final int resourceId2131165452 = 2131165452;

    public static final int resourceId2131165214 = 2131165214;

    public static final int resourceId2131165266 = 2131165266;

    public static final int resourceId2131165350 = 2131165350;

    public static final int resourceId2131165453 = 2131165453;

    public static final int resourceId2131165215 = 2131165215;

    public static final int resourceId2131165267 = 2131165267;

    public static final int resourceId2131165351 = 2131165351;

    public static final int resourceId2131165454 = 2131165454;

    public static final int resourceId2131165216 = 2131165216;

    public static final int resourceId2131165268 = 2131165268;

    public static final int resourceId2131165352 = 2131165352;

    public static final int resourceId2131165455 = 2131165455;

    public static final int resourceId2131165217 = 2131165217;

    public static final int resourceId2131165269 = 2131165269;

    public static final int resourceId2131165353 = 2131165353;

    public static final int resourceId2131165456 = 2131165456;

    public static final int resourceId2131165218 = 2131165218;

    public static final int resourceId2131165270 = 2131165270;

    public static final int resourceId2131165354 = 2131165354;

    public static final int resourceId2131165457 = 2131165457;

    public static final int resourceId2131165219 = 2131165219;

    public static final int resourceId2131165271 = 2131165271;

    public static final int resourceId2131165356 = 2131165356;

    public static final int resourceId2131165458 = 2131165458;

    public static final int resourceId2131165220 = 2131165220;

    public static final int resourceId2131165272 = 2131165272;

    public static final int resourceId2131165357 = 2131165357;

    public static final int resourceId2131165459 = 2131165459;

    public static final int resourceId2131165221 = 2131165221;

    public static final int resourceId2131165273 = 2131165273;

    public static final int resourceId2131165358 = 2131165358;

    public static final int resourceId2131165460 = 2131165460;

    public static final int resourceId2131165222 = 2131165222;

    public static final int resourceId2131165274 = 2131165274;

    /**
     * The same sequence resumes at 2131165383 after 2131165358 and climbs to 2131165398. That is
     * one below 2131165399, which opened the second sequence near the top.
     */
    public static final int resourceId2131165383 = 2131165383;

    public static final int resourceId2131165461 = 2131165461;

    public static final int resourceId2131165223 = 2131165223;

    public static final int resourceId2131165275 = 2131165275;

    public static final int resourceId2131165384 = 2131165384;

    public static final int resourceId2131165462 = 2131165462;

    public static final int resourceId2131165224 = 2131165224;

    public static final int resourceId2131165276 = 2131165276;

    public static final int resourceId2131165385 = 2131165385;

    public static final int resourceId2131165463 = 2131165463;

    public static final int resourceId2131165225 = 2131165225;

    public static final int resourceId2131165277 = 2131165277;

    public static final int resourceId2131165386 = 2131165386;

    public static final int resourceId2131165464 = 2131165464;

    public static final int resourceId2131165226 = 2131165226;

    public static final int resourceId2131165278 = 2131165278;

    public static final int resourceId2131165387 = 2131165387;

    public static final int resourceId2131165465 = 2131165465;

    /**
     * With the 2131165465 field just above, the highest sequence has ended. From here the fields
     * cycle through three sequences instead of four.
     */
    public static final int resourceId2131165227 = 2131165227;

    public static final int resourceId2131165279 = 2131165279;

    public static final int resourceId2131165388 = 2131165388;

    public static final int resourceId2131165228 = 2131165228;

    public static final int resourceId2131165280 = 2131165280;

    public static final int resourceId2131165389 = 2131165389;

    public static final int resourceId2131165229 = 2131165229;

    /**
     * The second sequence jumps from 2131165280 to 2131165291, so 2131165281 through 2131165290
     * have no field. It then rises to 2131165299, just below the 2131165300 that opened the
     * numeric list.
     */
    public static final int resourceId2131165291 = 2131165291;

    public static final int resourceId2131165390 = 2131165390;

    public static final int resourceId2131165230 = 2131165230;

    public static final int resourceId2131165292 = 2131165292;

    public static final int resourceId2131165391 = 2131165391;

    public static final int resourceId2131165231 = 2131165231;

    public static final int resourceId2131165293 = 2131165293;

    public static final int resourceId2131165392 = 2131165392;

    public static final int resourceId2131165232 = 2131165232;

    public static final int resourceId2131165294 = 2131165294;

    public static final int resourceId2131165393 = 2131165393;

    public static final int resourceId2131165233 = 2131165233;

    public static final int resourceId2131165295 = 2131165295;

    public static final int resourceId2131165394 = 2131165394;

    public static final int resourceId2131165234 = 2131165234;

    public static final int resourceId2131165296 = 2131165296;

    public static final int resourceId2131165395 = 2131165395;

    public static final int resourceId2131165235 = 2131165235;

    public static final int resourceId2131165297 = 2131165297;

    public static final int resourceId2131165396 = 2131165396;

    public static final int resourceId2131165236 = 2131165236;

    public static final int resourceId2131165298 = 2131165298;

    public static final int resourceId2131165397 = 2131165397;

    public static final int resourceId2131165237 = 2131165237;

    public static final int resourceId2131165299 = 2131165299;

    public static final int resourceId2131165398 = 2131165398;

    /**
     * Final field, closing the lowest sequence at 2131165238, one below the 2131165239 declared
     * near the top. Together the numeric fields cover 2131165190 to 2131165465 with the gaps noted
     * above, and no value is declared twice.
     */
    public static final int resourceId2131165238 = 2131165238;

}
