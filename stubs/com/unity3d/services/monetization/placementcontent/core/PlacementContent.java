// Stand-in for Unity Ads (Unity Monetization, not served by Maven Central): what a placement holds.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
}
