// Stand-in for Unity Ads (Unity Monetization, not served by Maven Central): listener given at initialisation; no Unity service runs here, so nothing is reported to it.
package com.unity3d.services.monetization;

public interface IUnityMonetizationListener {
}
