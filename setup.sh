#!/bin/bash
# One-time machine setup: Debian's aapt (aapt1, Android 10), the API 29 framework-res.apk that aapt compiles
# against, and tesseract with its English data (the OCR stand-in hands images to it).
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
   || ! command -v tesseract >/dev/null || [ ! -d /usr/share/tesseract-ocr ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res python3 unzip \
    tesseract-ocr tesseract-ocr-eng
fi
aapt version
tesseract --version 2>&1 | head -1
