#!/bin/bash
# Startet eine Eclipse-4.26-Workbench aus Debians Paketen mit dem Plug-in DatKat2HTML auf $DISPLAY.
# Installiert fehlende Debian-Pakete, baut das Plug-in bei Bedarf und legt die Workbench in HOST_DIR an
# (Vorgabe: target/host). Die Sicht: Window > Show View > Other... > DatKat2HTML > Konvertierung des Datenkatalogs.
set -e
PROJEKT=$(cd "$(dirname "$0")/.." && pwd)
P=${HOST_DIR:-$PROJEKT/target/host}
PL=/usr/lib/eclipse/plugins
SJ=/usr/share/java
: "${DISPLAY:?DISPLAY setzen, z.B. xvfb-run -a -s \"-screen 0 1280x900x24\" $0}"

if ! ls $PL/org.eclipse.ui.ide.application_*.jar >/dev/null 2>&1 || ! dpkg -s libswt-webkit-gtk-4-jni >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends \
		libeclipse-ui-ide-application-java libeclipse-ui-navigator-resources-java libequinox-launcher-java \
		libequinox-event-java libfelix-scr-java libswt-cairo-gtk-4-jni libswt-webkit-gtk-4-jni libbatik-java \
		libcommons-jxpath-java libeclipse-emf-ecore-change-java libosgi-compendium-java libbcprov-java libbcpg-java \
		maven unzip
fi
JAR=$(ls $PROJEKT/target/de.elbeto.pat.datkat2html-*.jar 2>/dev/null | head -1)
if [ -z "$JAR" ]; then
	(cd $PROJEKT && mvn -B -q -DskipTests package)
	JAR=$(ls $PROJEKT/target/de.elbeto.pat.datkat2html-*.jar | head -1)
fi

# Hüllen-Bundles für Debian-Jars, die keine OSGi-Bundles sind oder unpassende Versionen angeben
W=$P/wrap
rm -rf $W
huelle() { # Ordner Name Version Klassenpfad Exporte [Importe]
	mkdir -p $W/$1/META-INF
	{
		echo "Manifest-Version: 1.0"; echo "Bundle-ManifestVersion: 2"
		echo "Bundle-SymbolicName: $2"; echo "Bundle-Version: $3"
		echo "Bundle-ClassPath: $4"; echo "Export-Package: $5"
		[ -n "$6" ] && echo "Import-Package: $6"
	} | awk '{ print substr($0, 1, 70); for(i = 71; i <= length($0); i += 69) print " " substr($0, i, 69) }' \
		> $W/$1/META-INF/MANIFEST.MF
}
pakete() { for j in "$@"; do unzip -Z1 "$j"; done | grep '\.class$' | grep -v -e '^META-INF' -e module-info \
	| sed 's#/[^/]*$##' | sort -u | tr '/' '.'; }
huelle bouncycastle host.wrap.bouncycastle 1.72.0 "external:$SJ/bcprov.jar,external:$SJ/bcpg.jar" \
	"$(pakete $SJ/bcprov.jar $SJ/bcpg.jar | sed 's/$/;version="1.72.0"/' | paste -sd,)"
C="external:$SJ/osgi.cmpn.jar"
huelle prefs org.osgi.service.prefs 1.1.1 "$C" 'org.osgi.service.prefs;version="1.1.1"'
huelle cm org.osgi.service.cm 1.6.0 "$C" 'org.osgi.service.cm;version="1.6.0"' org.osgi.framework
huelle event org.osgi.service.event 1.4.0 "$C" 'org.osgi.service.event;version="1.4.0"' org.osgi.framework
huelle function org.osgi.util.function 1.1.0 "$C" 'org.osgi.util.function;version="1.1.0"'
huelle promise org.osgi.util.promise 1.1.0 "$C" 'org.osgi.util.promise;version="1.1.0"' 'org.osgi.util.function;version="[1.1,2)"'
huelle annotations org.osgi.service.component.annotations 1.4.0 "$C" 'org.osgi.service.component.annotations;version="1.4.0"'
# Debians SWT 4.26 nennt sich 3.114.100, jface.text verlangt [3.117,4)
huelle swt "org.eclipse.swt;singleton:=true" 3.122.0 "external:$SJ/org.eclipse.swt.jar" "$(pakete $SJ/org.eclipse.swt.jar | paste -sd,)"
printf 'Eclipse-ExtensibleAPI: true\nDynamicImport-Package: org.eclipse.swt.accessibility2, org.mozilla.xpcom\n' >> $W/swt/META-INF/MANIFEST.MF
huelle jxpath org.apache.commons.jxpath 1.3.0 "external:$SJ/commons-jxpath.jar" \
	"$(pakete $SJ/commons-jxpath.jar | sed 's/$/;version="1.3.0"/' | paste -sd,)" \
	'javax.servlet;resolution:=optional,javax.servlet.http;resolution:=optional,javax.xml.parsers,javax.xml.transform,javax.xml.transform.dom,org.w3c.dom,org.xml.sax,org.xml.sax.helpers'
printf 'DynamicImport-Package: *\n' >> $W/jxpath/META-INF/MANIFEST.MF

# configuration/config.ini: alle Bundles aus Debians Eclipse, einige aus /usr/share/java, die Hüllen, das Plug-in
B=()
for j in $PL/*.jar; do
	case $(basename $j) in
		org.eclipse.osgi_*|org.eclipse.equinox.launcher_*|org.eclipse.osgi.services_*|org.eclipse.equinox.console_*) ;;
		org.eclipse.equinox.common_*|org.eclipse.equinox.event_*) B+=("reference:file:$j@2:start");;
		org.eclipse.core.runtime_*) B+=("reference:file:$j@start");;
		*) B+=("reference:file:$j");;
	esac
done
B+=("reference:file:$SJ/org.apache.felix.scr.jar@2:start")
for j in atinject-jsr330-api geronimo-annotation-1.3-spec icu4j xml-apis-ext batik-css batik-util batik-i18n batik-gui-util xz jna jna-platform; do
	B+=("reference:file:$SJ/$j.jar")
done
for w in $W/*/; do B+=("reference:file:${w%/}"); done
B+=("reference:file:$JAR")
mkdir -p $P/configuration $P/home
find $P/configuration -mindepth 1 -delete
echo "org.eclipse.urischeme/skipAutoRegistration=true" > $P/plugin_customization.ini
{
	echo "osgi.framework=file:$(ls $PL/org.eclipse.osgi_*.jar)"
	echo "osgi.bundles.defaultStartLevel=4"
	echo "osgi.configuration.cascaded=false"
	echo "eclipse.application=org.eclipse.ui.ide.workbench"
	echo "eclipse.p2.data.area=@config.dir/../p2"
	echo "eclipse.pluginCustomization=$P/plugin_customization.ini"
	echo "osgi.bundles=$(IFS=,; echo "${B[*]}")"
} > $P/configuration/config.ini

export GDK_BACKEND=x11 SWT_GTK3=1 NO_AT_BRIDGE=1 HOME=$P/home
cd $P
exec java -Xmx1g -Declipse.noRegistryCache=true -Duser.home=$P/home \
	-jar $(ls $PL/org.eclipse.equinox.launcher_*.jar) \
	-configuration $P/configuration -data $P/workspace -consoleLog -clean -nosplash "$@"
