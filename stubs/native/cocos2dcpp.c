/*
 * Stand-in for the game's native (C++) library: each JNI function that the Java side declares
 * native writes one line through android.util.Log, under the tag "native", naming itself and its
 * argument.
 */
#include <jni.h>

static void say(JNIEnv *env, const char *line)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "native"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_valrarix_advertise_AdColonyVideo_AdColonyV4VCReward(JNIEnv *env, jclass cls)
{
    say(env, "AdColonyV4VCReward()");
}

JNIEXPORT void JNICALL Java_com_valrarix_advertise_AdColonyVideo_AdAvailabilityChange(JNIEnv *env, jclass cls, jboolean available)
{
    say(env, available ? "AdAvailabilityChange(true)" : "AdAvailabilityChange(false)");
}

JNIEXPORT void JNICALL Java_com_valrarix_advertise_GoogleAdsHelper_showAEFullScreenAd(JNIEnv *env, jclass cls)
{
    say(env, "showAEFullScreenAd()");
}
