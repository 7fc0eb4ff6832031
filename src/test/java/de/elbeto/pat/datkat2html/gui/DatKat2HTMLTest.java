/*
 * Drives the DatKat2HTML view through its real SWT widgets and checks what the view shows and what
 * KonvertierungsVorgaben persists. Buttons are found by their label and text fields, lists and
 * tables by their position in the widget tree. Before each test, Mockito replaces the plug-in
 * instance, the workbench help system and MessageDialog, and the plug-in's state location is set
 * to the per-test temporary folder. The view is built only after all of these are in place. Each
 * file dialog is replaced only for the one action that opens it, using a construction mock that
 * returns test resource paths.
 */
package de.elbeto.pat.datkat2html.gui;

import static de.elbeto.sys.funclib.bsvrzxml.BSVRZXMLTest.pfad;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.swtdesigner.ResourceManager;

import de.elbeto.pat.datkat2html.Activator;
import de.elbeto.pat.datkat2html.html.DateiAusgabe;
import de.elbeto.pat.datkat2html.vew.KonfigurationsBereich;
import de.elbeto.pat.datkat2html.vew.KonvertierungsVorgabe;
import de.elbeto.pat.datkat2html.vew.KonvertierungsVorgaben;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.ILog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;
import org.osgi.framework.Bundle;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Die Aufgaben der Sicht, bedient über ihre Widgets; Workbench, Dialoge und Plug-in-Instanz sind nachgebildet.
 */
class DatKat2HTMLTest
{
	/**
	 * Fresh for each test: it is the plug-in state location and, through its "html" subfolder, the
	 * target folder of conversions.
	 */
	@TempDir
	Path _ordner;

	/**
	 * Every static mock opened in setup goes here so that schliessen can close it; an unclosed
	 * MockedStatic stays registered on the thread and makes the next mockStatic of the same class
	 * fail.
	 */
	final List<MockedStatic<?>> _attrappen = new ArrayList<MockedStatic<?>>();

	Activator _plugin;

	/**
	 * Returned by the mocked workbench, so the help test can verify which contexts the view sets
	 * and displays.
	 */
	IWorkbenchHelpSystem _hilfe;

	/**
	 * Kept apart from _attrappen so a test can verify that openQuestion was called.
	 */
	MockedStatic<MessageDialog> _dialog;

	Shell _shell;

	DatKat2HTML _sicht;

	@BeforeEach
	void sichtOeffnen()
	{
		_plugin = mock(Activator.class);
		final Bundle bundle = mock(Bundle.class);
		// Resolves bundle entries against the test classpath with a leading slash, e.g.
		// "icons/ok.png" becomes the resource "/icons/ok.png", so plug-in images load without a
		// running bundle.
		when(bundle.getEntry(anyString())).thenAnswer(a -> Activator.class.getResource("/" + a.getArgument(0)));
		when(_plugin.getBundle()).thenReturn(bundle);
		when(_plugin.getLog()).thenReturn(mock(ILog.class));
		when(_plugin.getStateLocation()).thenReturn(org.eclipse.core.runtime.Path.fromOSString(_ordner.toString()));
		final MockedStatic<Activator> activator = mockStatic(Activator.class);
		activator.when(Activator::getDefault).thenReturn(_plugin);
		final IWorkbench workbench = mock(IWorkbench.class);
		_hilfe = mock(IWorkbenchHelpSystem.class);
		when(workbench.getHelpSystem()).thenReturn(_hilfe);
		final MockedStatic<PlatformUI> platformUI = mockStatic(PlatformUI.class);
		platformUI.when(PlatformUI::getWorkbench).thenReturn(workbench);
		_dialog = mockStatic(MessageDialog.class);
		// Every confirmation question is answered yes, so deleting and saving on close go ahead
		// without user input.
		_dialog.when(() -> MessageDialog.openQuestion(any(), anyString(), anyString())).thenReturn(true);
		_attrappen.addAll(List.of(activator, platformUI, _dialog));
		// The view is built only after the static mocks exist, because its construction already
		// uses the workbench help system (setHelp is verified in the help test).
		oeffnen();
	}

	void oeffnen()
	{
		// wie ViewVerwaltung.dispose: eine geschlossene Sicht empfängt keine Fortschrittsmeldungen mehr
		DateiAusgabe.removeKonvertierungListener(_sicht);
		// A new shell on the default display each time; tests that reopen the view dispose the old
		// shell first.
		_shell = new Shell(Display.getDefault());
		_sicht = new DatKat2HTML(_shell, SWT.NONE);
	}

	@AfterEach
	void schliessen()
	{
		// Listeners are registered through a static method, so the view must be removed here or it
		// would outlive the test and receive events from later conversions.
		DateiAusgabe.removeKonvertierungListener(_sicht);
		// Disposing can ask whether to save pending changes (see
		// schliessenMitAenderungenFragtUndSpeichert), so this must run while the MessageDialog
		// mock is still open.
		_shell.dispose();
		_attrappen.forEach(MockedStatic::close);
	}

	<T extends Control> List<T> finde(final Composite wurzel, final Class<T> klasse)
	{
		// Depth-first search in child order, so the index-based helpers below depend on the order
		// in which the view creates its widgets.
		final List<T> liste = new ArrayList<T>();
		for(final Control kind : wurzel.getChildren())
		{
			if(klasse.isInstance(kind)) liste.add(klasse.cast(kind));
			// A matching Composite is both collected and searched further.
			if(kind instanceof Composite) liste.addAll(finde((Composite)kind, klasse));
		}
		return liste;
	}

	Button knopf(final String text)
	{
		// Matches the exact label; get() throws NoSuchElementException when no button carries it.
		return finde(_shell, Button.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	void klicke(final Button knopf)
	{
		// With null event data SWT builds a fresh Event; the button's own selection state is not
		// changed, so checkboxes must be set with setSelection before this call.
		knopf.notifyListeners(SWT.Selection, null);
	}

	/** Die Textfelder der Verwaltung: Kurz-, Langbezeichnung, Kommentar, Zielordner */
	Text feld(final int index)
	{
		return finde(_shell, Text.class).get(index);
	}

	org.eclipse.swt.widgets.List auswahl()
	{
		// The first List widget is the list of preset names.
		return finde(_shell, org.eclipse.swt.widgets.List.class).get(0);
	}

	Table tabelleVerwaltung()
	{
		// The first table is the file table of the administration tab; index 1 is the conversion
		// table used in konvertierungSchreibtHtmlUndSetztSymbole.
		return finde(_shell, Table.class).get(0);
	}

	KonvertierungsVorgabe gespeichert(final String name)
	{
		// Reads the presets through a new instance, so this shows what was stored, not the view's
		// memory; it is null for a name that is not stored.
		return new KonvertierungsVorgaben().getMapKonvertierungsVorgaben().get(name);
	}

	/** Tauscht die Datei der ersten Zeile über den Dateidialog, den <code>aktion</code> öffnet. */
	void tausche(final String datei, final Runnable aktion) throws Exception
	{
		// Each FileDialog constructed inside the block is a mock whose open returns the resource's
		// absolute path; the mocking ends when the block closes.
		try(var dialog = mockConstruction(FileDialog.class, (d, k) -> when(d.open()).thenReturn(pfad(datei))))
		{
			aktion.run();
		}
	}

	void fuegeHinzu(final String... dateien) throws Exception
	{
		// Only the filter path is an absolute directory; open and getFileNames return bare names,
		// as a multi-select dialog reports them.
		try(var dialog = mockConstruction(FileDialog.class, (d, k) -> {
			when(d.open()).thenReturn(dateien[0]);
			when(d.getFilterPath()).thenReturn(new File(pfad(dateien[0])).getParent());
			when(d.getFileNames()).thenReturn(dateien);
		}))
		{
			klicke(knopf("Hinzufügen..."));
		}
	}

	void neueVorgabeMitDateien() throws Exception
	{
		klicke(knopf("Neu"));
		// Field 3 is the target folder, so conversions write under _ordner/html.
		feld(3).setText(_ordner.resolve("html").toString());
		// The model file comes first, so row 0 of the table is kb.test.modell.
		fuegeHinzu("kb.test.modell.xml", "kb.test.objekte.xml");
		klicke(knopf("Übernehmen"));
	}

	@Test
	void ohneVorgabenIstNurNeuAktiv()
	{
		assertTrue(knopf("Neu").isEnabled());
		assertFalse(knopf("Kopieren").isEnabled());
		assertFalse(knopf("Übernehmen").isEnabled());
		assertEquals(0, auswahl().getItemCount());
	}

	/**
	 * The second "Neu" gets the suffix " (2)" to stay unique, and the newest preset is the one
	 * selected and shown.
	 */
	@Test
	void neuLegtEindeutigeVorgabeAnUndWaehltSieAus()
	{
		klicke(knopf("Neu"));
		klicke(knopf("Neu"));
		assertArrayEquals(new String[] {"Neue Konvertierungsvorgabe", "Neue Konvertierungsvorgabe (2)"}, auswahl()
				.getItems());
		assertArrayEquals(new String[] {"Neue Konvertierungsvorgabe (2)"}, auswahl().getSelection());
		assertEquals("Neue Konvertierungsvorgabe (2)", feld(0).getText());
	}

	@Test
	void uebernehmenSpeichertUndNeueSichtZeigtDieVorgabe()
	{
		klicke(knopf("Neu"));
		feld(0).setText("Katalog");
		feld(1).setText("Langer Name");
		assertTrue(knopf("Übernehmen").isEnabled());
		// While edits are pending, the preset list is disabled.
		assertFalse(auswahl().isEnabled());
		klicke(knopf("Übernehmen"));
		assertEquals("Langer Name", gespeichert("Katalog").getLangBezeichung());
		assertArrayEquals(new String[] {"Katalog"}, auswahl().getItems());

		// Reopening shows that a new view loads the stored preset and selects it.
		_shell.dispose();
		oeffnen();
		assertArrayEquals(new String[] {"Katalog"}, auswahl().getSelection());
		assertEquals("Langer Name", feld(1).getText());
	}

	@Test
	void zuruecksetzenVerwirftAenderungen()
	{
		klicke(knopf("Neu"));
		feld(1).setText("ungespeichert");
		// Resetting restores the stored empty long name and then disables itself because nothing
		// is pending.
		klicke(knopf("Zurücksetzen"));
		assertEquals("", feld(1).getText());
		assertFalse(knopf("Zurücksetzen").isEnabled());
	}

	@Test
	void kopierenWaehltDieKopieMitDenDateienAus() throws Exception
	{
		neueVorgabeMitDateien();
		klicke(knopf("Kopieren"));
		assertArrayEquals(new String[] {"Kopie von Neue Konvertierungsvorgabe"}, auswahl().getSelection());
		assertEquals(2, tabelleVerwaltung().getItemCount());
		assertEquals(2, gespeichert("Kopie von Neue Konvertierungsvorgabe").getMapKonfigurationsBereich().size());
	}

	@Test
	void loeschenNachBestaetigung()
	{
		klicke(knopf("Neu"));
		klicke(knopf("Löschen"));
		assertEquals(0, auswahl().getItemCount());
		assertEquals(null, gespeichert("Neue Konvertierungsvorgabe"));
	}

	/**
	 * Rows come out as model, objects, invalid file, not in the order added, and adding
	 * kb.test.modell again leaves the count at 3. Each row has three buttons: models checkbox,
	 * objects checkbox, swap button. Row 1's checkboxes are therefore indices 3 and 4.
	 */
	@Test
	void hinzufuegenLiestDateienUndWeistDoppelteAb() throws Exception
	{
		klicke(knopf("Neu"));
		fuegeHinzu("kb.test.objekte.xml", "kb.test.modell.xml", "kein.kb.xml");
		fuegeHinzu("kb.test.modell.xml");
		final Table tabelle = tabelleVerwaltung();
		assertEquals(3, tabelle.getItemCount());
		assertEquals("kv.test", tabelle.getItem(1).getText(2));
		assertEquals("kb.test.objekte", tabelle.getItem(1).getText(3));
		// Column 3 holds the area pid, or "ungültiges Format" for a file that cannot be read as a
		// catalog.
		assertEquals("ungültiges Format", tabelle.getItem(2).getText(3));
		// Modelle / Objekte nach Inhalt der Datei vorbelegt
		final List<Button> haken = finde(tabelle, Button.class);
		assertTrue(haken.get(0).getSelection() && !haken.get(1).getSelection());
		assertTrue(!haken.get(3).getSelection() && haken.get(4).getSelection());
	}

	@Test
	void entfernenLoeschtDieGewaehltenZeilen() throws Exception
	{
		neueVorgabeMitDateien();
		tabelleVerwaltung().select(0);
		klicke(knopf("Entfernen"));
		assertEquals(1, tabelleVerwaltung().getItemCount());
		assertEquals("kb.test.objekte", tabelleVerwaltung().getItem(0).getText(3));
	}

	@Test
	void hakenAendernModelleUndObjekte() throws Exception
	{
		neueVorgabeMitDateien();
		// Index 1 is the objects checkbox of row 0, the model file.
		final Button objekteDesModells = finde(tabelleVerwaltung(), Button.class).get(1);
		objekteDesModells.setSelection(true);
		klicke(objekteDesModells);
		klicke(knopf("Übernehmen"));
		assertTrue(gespeichert("Neue Konvertierungsvorgabe").getMapKonfigurationsBereich().get("kb.test.modell")
				.isObjekt());
	}

	/**
	 * Treats the re-enabled Konvertierung button as the end of the conversion. The loop dispatches
	 * pending UI events, sleeping 10 ms when none are queued. After 30 s it gives up without
	 * failing, and the assertions that follow report the result.
	 */
	void konvertiere() throws Exception
	{
		klicke(knopf("Konvertierung"));
		final Display display = Display.getDefault();
		final long ende = System.currentTimeMillis() + 30000;
		while(!knopf("Konvertierung").isEnabled() && System.currentTimeMillis() < ende)
		{
			if(!display.readAndDispatch()) Thread.sleep(10);
		}
	}

	@Test
	void konvertierungSchreibtHtmlUndSetztSymbole() throws Exception
	{
		neueVorgabeMitDateien();
		konvertiere();
		final Path html = _ordner.resolve("html");
		assertTrue(Files.readString(html.resolve("start.html")).contains("kb.test.objekte.html"));
		assertTrue(Files.exists(html.resolve("kb.test.modell.html")));
		assertEquals(html.resolve("start.html").toString(), gespeichert("Neue Konvertierungsvorgabe").getStartDatei());
		// Row 0 (model area) shows a warning for models and no transformation for objects, and row
		// 1 (objects area) shows ok for objects. assertSame works because ResourceManager caches
		// one image per bundle entry URL.
		final Table tabelle = finde(_shell, Table.class).get(1);
		assertSame(ResourceManager.getPluginImage(_plugin, "icons/warnung.png"), tabelle.getItem(0).getImage(0));
		assertSame(ResourceManager.getPluginImage(_plugin, "icons/keineTransformation.png"), tabelle.getItem(0)
				.getImage(1));
		assertSame(ResourceManager.getPluginImage(_plugin, "icons/ok.png"), tabelle.getItem(1).getImage(1));
	}

	@Test
	void dateiTauschenUeberKnopfUndDoppelklick() throws Exception
	{
		klicke(knopf("Neu"));
		fuegeHinzu("kein.kb.xml");
		final Table tabelle = tabelleVerwaltung();
		// In the single row, button index 2 is the swap button; swapping reads the new file and
		// replaces pid and checkboxes.
		tausche("kb.test.modell.xml", () -> klicke(finde(tabelle, Button.class).get(2)));
		assertEquals("kb.test.modell", tabelle.getItem(0).getText(3));
		tabelle.select(0);
		// A double click on the selected row opens the same swap dialog; the checkboxes are
		// refilled from the new file's content, objects on and models off.
		tausche("kb.test.objekte.xml", () -> tabelle.notifyListeners(SWT.MouseDoubleClick, null));
		assertEquals("kv.test", tabelle.getItem(0).getText(2));
		assertEquals("kb.test.objekte", tabelle.getItem(0).getText(3));
		final List<Button> haken = finde(tabelle, Button.class);
		assertTrue(!haken.get(0).getSelection() && haken.get(1).getSelection());
		klicke(knopf("Übernehmen"));
		final var bereiche = gespeichert("Neue Konvertierungsvorgabe").getMapKonfigurationsBereich();
		// After applying, only the swapped-in area remains, stored with the new file's path.
		assertEquals(List.of("kb.test.objekte"), List.copyOf(bereiche.keySet()));
		assertEquals(pfad("kb.test.objekte.xml"), bereiche.get("kb.test.objekte").getPfad());
	}

	@Test
	void auswahlZeigtDieDatenDerVorgabe()
	{
		final KonvertierungsVorgaben vorgaben = new KonvertierungsVorgaben();
		vorgaben.erzeugeNeueKonvertierungsVorgabe();
		final KonvertierungsVorgabe zweite = vorgaben.erzeugeNeueKonvertierungsVorgabe();
		zweite.setLangBezeichung("Zweite");
		zweite.setKommentar("Kommentar");
		zweite.setZielOrdner("/tmp/zweite");
		zweite.getMapKonfigurationsBereich().put("kb.a", new KonfigurationsBereich(true, false, "kv.a", "kb.a", "/a.xml"));
		vorgaben.speichereKonvertierungsVorgaben();
		_shell.dispose();
		oeffnen();
		// After reopening, the table stays empty until a preset is chosen in the list.
		assertEquals(0, tabelleVerwaltung().getItemCount());

		// The list is sorted, so index 1 is "Neue Konvertierungsvorgabe (2)"; the explicit
		// Selection event makes the view load it.
		auswahl().select(1);
		auswahl().notifyListeners(SWT.Selection, null);
		assertEquals("Neue Konvertierungsvorgabe (2)", feld(0).getText());
		assertEquals("Zweite", feld(1).getText());
		assertEquals("Kommentar", feld(2).getText());
		assertEquals("/tmp/zweite", feld(3).getText());
		assertEquals(1, tabelleVerwaltung().getItemCount());
		assertEquals("kb.a", tabelleVerwaltung().getItem(0).getText(3));
		assertEquals("/a.xml", tabelleVerwaltung().getItem(0).getText(4));
	}

	@Test
	void ansichtZeigtDieStartdateiDerKonvertierung() throws Exception
	{
		neueVorgabeMitDateien();
		konvertiere();
		final TabFolder reiter = finde(_shell, TabFolder.class).get(0);
		// Tab index 2 is the view tab; its last text field shows the start file of the selected
		// preset as a file URL.
		reiter.setSelection(2);
		reiter.notifyListeners(SWT.Selection, null);
		final List<Text> felder = finde(_shell, Text.class);
		assertEquals("file:///" + _ordner.resolve("html").resolve("start.html"), felder.get(felder.size() - 1).getText());
	}

	@Test
	void ansichtOhneVorgabeBleibtLeer()
	{
		final TabFolder reiter = finde(_shell, TabFolder.class).get(0);
		reiter.setSelection(2);
		reiter.notifyListeners(SWT.Selection, null);
		final List<Text> felder = finde(_shell, Text.class);
		assertEquals("", felder.get(felder.size() - 1).getText());
	}

	@Test
	void schliessenMitAenderungenFragtUndSpeichert()
	{
		klicke(knopf("Neu"));
		feld(1).setText("ungespeichert");
		// Disposing with unsaved changes triggers the question, and because it is answered yes the
		// change is stored.
		_shell.dispose();
		_dialog.verify(() -> MessageDialog.openQuestion(any(), anyString(), anyString()));
		assertEquals("ungespeichert", gespeichert("Neue Konvertierungsvorgabe").getLangBezeichung());
	}

	@Test
	void hilfeKnoepfeZeigenDieDeklariertenKontexte() throws Exception
	{
		// The context ids declared in contexts.xml, prefixed with the plug-in namespace, must be
		// exactly the three the view uses.
		final NodeList kontexte = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Activator.class
				.getResourceAsStream("/contexts.xml")).getElementsByTagName("context");
		final Set<String> ids = new TreeSet<String>();
		for(int i = 0; i < kontexte.getLength(); i++)
		{
			ids.add("de.elbeto.pat.datkat2html." + ((Element)kontexte.item(i)).getAttribute("id"));
		}
		assertEquals(Set.of("de.elbeto.pat.datkat2html.start", "de.elbeto.pat.datkat2html.verwaltung",
				"de.elbeto.pat.datkat2html.konvertierung"), ids);
		verify(_hilfe).setHelp(_sicht, "de.elbeto.pat.datkat2html.start");
		// Clicks every button whose tooltip starts with "Hilfe"; String.valueOf turns a missing
		// tooltip into "null", so such buttons are skipped without an exception.
		finde(_shell, Button.class).stream().filter(b -> String.valueOf(b.getToolTipText()).startsWith("Hilfe"))
				.forEach(this::klicke);
		verify(_hilfe).displayHelp("de.elbeto.pat.datkat2html.verwaltung");
		verify(_hilfe).displayHelp("de.elbeto.pat.datkat2html.konvertierung");
	}
}
