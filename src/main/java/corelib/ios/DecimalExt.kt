package corelib.ios
