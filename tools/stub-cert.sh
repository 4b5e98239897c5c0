#!/usr/bin/env bash
# Makes the stand-in server's self-signed TLS key store (also the tests' trust store) for every host
# of stubs/server/hosts.txt. Run by exec-maven-plugin before the tests.
# usage: stub-cert.sh BASEDIR KEYSTORE
set -euo pipefail
base=$1; ks=$2
[ -f "$ks" ] && [ "$ks" -nt "$base/stubs/server/hosts.txt" ] && exit 0
rm -f "$ks"
san=$(grep -v '^#' "$base/stubs/server/hosts.txt" | awk 'NF>1 {printf ",DNS:%s", $2}')
keytool -genkeypair -keyalg RSA -alias stub -dname CN=stub -validity 3650 -storetype PKCS12 \
  -keystore "$ks" -storepass changeit -ext "SAN=DNS:localhost$san" >/dev/null 2>&1
