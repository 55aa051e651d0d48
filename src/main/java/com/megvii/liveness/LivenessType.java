/*
 * Lists twelve liveness types by position; the PlaceHold entries take up ordinals 4, 8 and 9, so
 * FaceliveLivenessLiveTypeTopSpeed is 10 and FaceliveLivenessLiveTypeOther is 11.
 */
package com.megvii.liveness;

public enum LivenessType {
    FaceliveLivenessLiveTypeNone,
    FaceliveLivenessLiveTypeSilent,
    FaceliveLivenessLiveTypeAction,
    FaceliveLivenessLiveTypeFlash,
    FaceliveLivenessLiveTypePlaceHold1,
    FaceliveLivenessLiveTypeActionFlash,
    FaceliveLivenessLiveTypeFlashAction,
    FaceliveLivenessLiveTypeDistanceFlash,
    FaceliveLivenessLiveTypePlaceHold2,
    FaceliveLivenessLiveTypePlaceHold3,
    FaceliveLivenessLiveTypeTopSpeed,
    FaceliveLivenessLiveTypeOther;

    LivenessType() {
    }
}
