/* Stand-in for libhellocpp, the game's C++ side on cocos2d-x: its two JNI methods, doing nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_galtavia_nvshendeyuanzheng_uc_HelloCpp_ucInit(JNIEnv *env, jclass c) {}

JNIEXPORT void JNICALL Java_org_cocos2dx_hellocpp_wrapper_nativeInitPlugins(JNIEnv *env, jclass c) {}
