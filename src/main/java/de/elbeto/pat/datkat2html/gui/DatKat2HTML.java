/*
 * Builds and drives an SWT composite with the list of conversion presets on the left and three
 * tabs on the right: Verwaltung for editing, Konvertierung for running, and Ansicht for an
 * embedded browser. Selecting a preset copies its configuration areas into the working list
 * _listeKB, which feeds both tables. Edits set _sindGUIDatenGeaendert, which locks the preset list
 * until the data are taken over or reset; taking over builds a fresh preset from the fields and
 * _listeKB and saves all presets. A conversion first checks the target folder and files on the UI
 * thread, then runs DateiAusgabe on a worker thread. Progress comes back through
 * konvertierungsProzessGeaendert, which this object receives as a registered listener and applies
 * on the UI thread with syncExec.
 */
package de.elbeto.pat.datkat2html.gui;

import com.swtdesigner.ResourceManager;
import com.swtdesigner.SWTResourceManager;

import de.elbeto.pat.datkat2html.Activator;
import de.elbeto.pat.datkat2html.Log;
import de.elbeto.pat.datkat2html.ViewVerwaltung;
import de.elbeto.pat.datkat2html.html.DateiAusgabe;
import de.elbeto.pat.datkat2html.html.IKonvertierungsProzessAenderungen;
import de.elbeto.pat.datkat2html.html.KonvertierungsProzessAenderungen;
import de.elbeto.pat.datkat2html.html.KonvertierungsProzessAenderungen.MeldungsTyp;
import de.elbeto.pat.datkat2html.vew.KonfigurationsBereich;
import de.elbeto.pat.datkat2html.vew.KonvertierungsVorgabe;
import de.elbeto.pat.datkat2html.vew.KonvertierungsVorgaben;
import de.elbeto.sys.funclib.bsvrzxml.BSVRZXML;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

/**
 * Eigentliches GUI zum Start der Konvertierung und Änderung der Konvertierungsvorgaben.
 */
public class DatKat2HTML extends org.eclipse.swt.widgets.Composite implements SelectionListener,
                                                                           KeyListener,
                                                                           FocusListener,
                                                                           MouseListener,
                                                                           IKonvertierungsProzessAenderungen {

	/** Das Trennzeichen zwischen zwei Verzeichnissen (windowsspezifisch '\' bzw. unixspezifisch '/'). */
	public static final String FILESEPARATOR = System.getProperty("file.separator");

	/** Überschriften der Tabellenspalten im Tabellenreiter 'Verwaltung'. */
	private String[] _arSpalten = {"Modelle", "Objekte", "KV", "KonfigurationsBereich", "Pfad", "..."};
	/** Größe der Tabellenspalten im Tabellenreiter 'Verwaltung'. */
	private int[] _arSpaltenGroesse = {57, 57, 120, 200, 200, 40};

	/** Verwaltung, die immer eine aktive (selektierte) Konvertierungsvorgabe enthält. */
	private KonvertierungsVorgaben _konvertierungsVorgaben = new KonvertierungsVorgaben();
	/** Liste der TableEditiert mit Schaltflächen (Spalte 0).*/
	private List<TableEditor> _listeEditor0 = new ArrayList<TableEditor>();
	/** Liste der TableEditiert mit Schaltflächen (Spalte 1).*/
	private List<TableEditor> _listeEditor1 = new ArrayList<TableEditor>();
	/** Liste der TableEditiert mit Schaltflächen (Spalte 5).*/
	private List<TableEditor> _listeEditor5 = new ArrayList<TableEditor>();
	/** Übersicht über die Konfigurationsbereiche der selektierten Konvertierungsvorgabe. */
	private List<KonfigurationsBereich> _listeKB = new ArrayList<KonfigurationsBereich>();

	/** SWT-Warnungsbild aus dem SWT ResourceManger. */
	private Image _imageWarnung = ResourceManager.getPluginImage(Activator.getDefault(), "icons/warnung.png");
	/** SWT-Ok-Bild aus dem SWT ResourceManger. */
	private Image _imageOk = ResourceManager.getPluginImage(Activator.getDefault(), "icons/ok.png");
	/** SWT-NochOffen-Bild aus dem SWT ResourceManger. */
	private Image _imageNochOffen = ResourceManager.getPluginImage(Activator.getDefault(), "icons/nochOffen.png");
	/** SWT-KeineTransformation-Bild aus dem SWT ResourceManger. */
	private Image _imageKeineTransformation = ResourceManager.getPluginImage(Activator.getDefault(),
	                                                                         "icons/keineTransformation.png");
	/** SWT-InBearbeitung-Bild aus dem SWT ResourceManger. */
	private Image _imageInBearbeitung = ResourceManager.getPluginImage(Activator.getDefault(), "icons/inBearbeitung.png");
	/** SWT-Fehler-Bild aus dem SWT ResourceManger. */
	private Image _imageFehler = ResourceManager.getPluginImage(Activator.getDefault(), "icons/fehler.png");

	/** Normale Schriftart für Tabelleneinträge. */
    private Font _fontNormal = JFaceResources.getDefaultFont();
	/** Fette Schriftart für einen ausgewählten Tabelleneintrag. */
    private Font _fontFett = SWTResourceManager.getFont("", 10, SWT.BOLD);

    /** Standardwert, der beim Ermitteln der Daten eines Konfigurationsbereichs als Fehler eingesetzt wird. */
    private String _ungueltig = "ungültiges Format";

	/** Falls <code>true</code>, dann wurden die GUI-Daten geändert. */
	private boolean _sindGUIDatenGeaendert = false;
	/** Falls <code>true</code>, dann die Konvertierung ist gestartet und noch nicht abgeschlossen. */
    private boolean _istKonvertierungsProzessLaeuft = false;

    /** Ausgabe der aktuell laufenden Konvertierung. */
    private DateiAusgabe _ausgabe;

    /** Selektierter Eintrag in der Auswahlliste im Tabellenreiter Konvertierung. */
    private String _selektionAuswahlListe;
    /** Selektierte Konvertierungsvorgabe. */
	private KonvertierungsVorgabe _selektionKonvertierungsVorgabe;

	/** Wurzelelement des plugins. */
	private Shell _shell;
	/** Eigentlicher Inhalt, bestehend aus Selektionsliste und Tabellenreiter (TabItems). */
	private SashForm _sashFormAuswahlUndDialogBereich;
	/** Hauptkomponent mit der Liste aller Konvertierungsvorgaben (Auswahlbereich). */
	private Composite _compAuswahlBereich;
	/** Liste der Konvertierungsvorgaben. */
	private org.eclipse.swt.widgets.List _listAuswahl;
	/** Hauptkomponent mit den Tabellenreiter (TabItem). */
	private Composite _compDialogBereich;
	/** Hauptkomponent mit drei Reitern (TabItem: Verwaltung, Konvertierung, Ansicht). */
	private TabFolder _tabPluginDatKat2HTML;

	/** TabItem Verwaltung. */
	private TabItem _tabVerwalten;
	/** Komponent mit allen Inhalten des TabItem Verwaltung. */
	private Composite _compVerwaltung;
	/** Gruppe der allgemeinen Konvertierungseigenschaften im TabItem Verwaltung. */
    private Group _grpVewAllgemeineEigenschaften;
	/** Gruppe für die Auswahl der Konvertierungsbereiche im TabItem Verwaltung. */
	private Group _grpVewKonfigurationsBrereiche;
	/** Tabelle zur Editierung der Konfigurationsbereiche im TabItem Verwaltung. */
	private TableViewer _tabelVewTabelleKonfigurationsBereiche;
	/** Schaltflächen-Komponente (unten) im TabItem Verwaltung. */
	private Composite _compVerwaltungSchaltFlaechen;
	/** Schaltflächen-Komponenten für das TabItem Verwaltung. */
	private Composite _compVerwaltungTeilSchaltFlaechen;
	/** Schaltflächen-Komponenten für Konfigurationsbereiche im TabItem Verwaltung.. */
	private Composite _compVewKonfigurationsbereicheSchaltflaechen;

	/** TabItem Konvertieren. */
	private TabItem _tabKonvertieren;
	/** Komponent mit allen Inhalten des TabItem Konvertierung. */
	private Composite _compKonvertierung;
	/** Gruppe der allgemeinen Konvertierungseigenschaften im TabItem Konvertierung. */
    private Group _grpKonvAllgemeineEigenschaften;
	/** Gruppe für die Auswahl der Konvertierungsbereiche im TabItem Konvertierung. */
	private Group _grpKonvKonfigurationsBrereiche;
	/** TableViewer mit den Einträgen Konfigurationsbereiche im TabItem Konvertierung. */
	private TableViewer _tableViewerKonvKB;
	/** Gruppe für die Fortschrittsanzeige des Konvertierungs-Vorgangs im TabItem Konvertierung. */
	private Group _grpKonvFortschrittsAnzeige;
	/** Beschriftung der Fortschrittsleiste des aktuellen Konfigurationsbereichs im TabItem Konvertierung. */
	private Label _lbKonvFortschrittKonfigurationsBereich;
	/** Beschriftung der Fortschrittsleiste der gesamten Konvertierung im TabItem Konvertierung. */
	private Label _lbKonvFortschrittGesamt;
	/** Fortschrittsleiste der aktuellen Konvertierung im TabItem Konvertierung. */
    private ProgressBar _progressBarKonvGesamt;
    /** Fortschrittsleiste der aktuell konvertierten Datei im TabItem Konvertierung. */
    private ProgressBar _progressBarKonvKonfigurationsBereich;
	/** Schaltflächen-Komponenten für das TabItem Konvertierung. */
	private Composite _compKonvertierungSchaltFlaechen;
	/** Schaltflächen-Komponenten für das TabItem Konvertierung. */
	private Composite _compKonvertierungTeilSchaltFlaechen;

	/**TabItem Ansicht. */
	private TabItem _tabAnsicht;
	/** Komponent mit allen Inhalten des TabItem eines Internet-Browsers. */
	private Composite _compAnsicht;
	/** HTML-Dokument entsprechend der URL anzeigen. */
	private org.eclipse.swt.browser.Browser _browser;

	/** Leiste mit den Browser-Navigations-Schaltflächen (zurück, vorwärts, ..). */
	private ToolBar _tbarAnsichtNavigation;
	/** Schaltfläche "Zurück" zur Navigation des HTML-Dokuemnts. */
	private ToolItem _titemAnsichtZurueck;
	/** Schaltfläche "Vorwärts" zur Navigation des HTML-Dokumetns. */
	private ToolItem _titemAnsichtVorwaerts;
	/** Schaltfläche "Neu laden" des HTML-Dokuments. */
	private ToolItem _titemAnsichtNeuLaden;
	/** Schaltfläche "Stopp" zum Abbruch des Ladevorgangs des HTML-Dokuments. */
	private ToolItem _titemAnsichtStopp;
	/** Schaltfläche "Ok" zum Einlesen und Anzeigen des HTML-Dokumetns. */
	private ToolItem _titemAnsichtOK;
	/** Textfeld, in dem die Adresse des anzuzeigenden HTML-Dokuments steht. */
	private Text _txtAnsichtURL;

	/** Spalte mit dem Schriftzug "Kurzbezeichnung" im TabItem Verwaltung. */
	private Label _lbVewKurzBezeichung;
	/** Textfeld, in dssen die Kurzbezeichnung der Konvertierungsvortabe angegeben wird, im TabItem Verwatung. */
	private Text _txtVewKurzBezeichnung;
	/** Spalte mit dem Schriftzug "Kurzbezeichnung" im TabItem Konvertierung. */
	private Label _lbKonvKurzBezeichung;
	/** Textfeld, in dssen die Kurzbezeichnung der Konvertierungsvortabe angegeben wird, im TabItem Konvertierung. */
	private Text _txtKonvKurzBezeichnung;

	/** Spalte mit dem Schriftzug "Langbezeichnung" im TabItem Verwaltung. */
	private Label _lbVewLangBezeichung;
	/** Textfeld, in dssen die Langzeichnung der Konvertierungsvortabe angegeben wird, im TabItem Verwatung. */
	private Text _txtVewLangBezeichnung;
	/** Spalte mit dem Schriftzug "Langbezeichnung" im TabItem Konvertierung. */
	private Label _lbKonvLangBezeichung;
	/** Textfeld, in dssen die Langzeichnung der Konvertierungsvortabe angegeben wird, im TabItem Konvertierung. */
	private Text _txtKonvLangBezeichnung;

	/** Spalte mit dem Schriftzug "Kommentar" im TabItem Verwaltung. */
	private Label _lbVewKommentar;
	/** Textbereich, in dssen der Kommentar der Konvertierungsvortabe angegeben wird, im TabItem Verwatung. */
    private Text _txtAreaVewKommentar;
	/** Spalte mit dem Schriftzug "Kommentar" im TabItem Konvertierung. */
	private Label _lbKonvKommentar;
	/** Textbereich, in dssen der Kommentar der Konvertierungsvortabe angegeben wird, im TabItem Konvertierung. */
    private Text _txtAreaKonvKommentar;

	/** Spalte mit dem Schriftzug "Zielordner" im TabItem Verwaltung. */
	private Label _lbVewZielOrdner;
	/** Textfeld, in dssen der Zielordner der Konvertierungsvortabe angegeben wird, im TabItem Verwatung. */
	private Text _txtVewZielOrdner;
	/** Spalte mit dem Schriftzug "Zielordner" im TabItem Konvertierung. */
	private Label _lbKonvZielOrdner;
	/** Textfeld, in dssen der Zielordner der Konvertierungsvortabe angegeben wird, im TabItem Konvertierung. */
	private Text _txtKonvZielOrdner;

	/** Linke horizonatale Feder vor den drei Schaltflächen unten im TabItem Verwaltung. */
	private Label _lbVewHorizontaleFeder;
	/** Linke horizonatale Feder vor den drei Schaltflächen unten im TabItem Konvertierung. */
	private Label _lbKonvHorizontaleFeder;
	/** Horizonatale Feder vor Knopf Konfigurationsbereich hinzufügen im TabItem Verwaltung. */
	private Label _lbVewKonfigurationsbereichHorizontaleFeder;
	/** Label für das Herstellerlogo (unten). */
	private Label _lbLogoElbeto;
	/** Label für das Logo des Landes Baden-Württemberg (oben links). */
	private Label _lbLogoBW;

	/** HILFE - Schaltfläche zum Start der Hilfe, Zuweisung der kontextsensitive
	 *  Hilfe-Beschreibung "de.elbeto.pat.datkat2html.verwaltung". */
	private Button _btnVewHilfe;
	/** HILFE - Kontext-ID der Hilfe, die dem gesamten Plugin zugewiesen wird. */
	private final String HILFE_DatKat2HTML = "de.elbeto.pat.datkat2html.start";

	/** HILFE - Schaltfläche zum Start der Hilfe, Zuweisung der kontextsensitive
	 *  Hilfe-Beschreibung "de.elbeto.pat.datkat2html.konvertierung". */
	private Button _btnKonvHilfe;
	/** HILFE - Falls Schaltfläche selektiert wurde, so wird der Hilfecontext gestartet. */
	private final String HILFE_Konvertierung = "de.elbeto.pat.datkat2html.konvertierung";

	/** HILFE - Falls Schaltfläche selektiert wurde, so wird der Hilfecontext gestartet. */
	private final String HILFE_Verwaltung = "de.elbeto.pat.datkat2html.verwaltung";

	/** Schaltfläche Konfigurationsbereiche auswählen im TabItem Verwaltung.
	 * Öffnet den DialgogView zur Auswahl der Konfigurationsbereiche. */
	private Button _btnVewKonfigurationsBereichHinzufuegen;

	/** Schaltfläche Entfernen im TabItem Verwaltung. Entfernt die selektierten Konfigurationsbereiche aus der Tabelle. */
	private Button _btnVewKonfigurationsBereichEntfernen;

	/** Schaltfläche Neu im TabItem Verwaltung. Anlegen einer neuen Konvertierungsvorgabe. */
	private Button _btnVewNeu;

	/** Schaltfläche Kopieren im TabItem Verwaltung. Kopieren der selektierten Konvertierungsvorgabe. */
	private Button _btnVewKopieren;

	/** Schaltfläche Löschen im TabItem Verwaltung. Löschen der selektierten Konvertierungsvorgabe. */
	private Button _btnVewLoeschen;

	/** Schaltfläche Zurücksetzen im TabItem Verwaltung. Einsetzen der Daten der selektierten Konvertierungsvorgabe. */
	private Button _btnVewZuruecksetzen;

	/** Schaltfläche Übernehmen im TabItem Verwaltung. Überschreiben der Daten der Konvertierungsvorgabe. */
	private Button _btnVewUebernehmen;

	/** Schaltfläche Zielordner im TabItem Verwaltung. Auswahl des Ordners, in den die Konvertierungsergebnisse gesichert werden. */
    private Button _btnVewZielOrdner;

    /** Schaltfläche Konvertierung im TabItem Konvertierung. Start der Konvertierung. */
    private Button _btnKonvKonvertierung;

	/** Schaltfläche Abbruch im TabItem Konvertierung. Bricht die angestoßene Konvertierung ab. */
    private Button _btnKonvAbbruch;

	/**
	 * Standardkonstruktor.
	 * 
	 * @param parent materialisiertes SWT-Widget, das Parent der im Konstruktor erzeugten SWT-Widgets werden soll.
	 * @param style ein oder mehrere SWT-Styles. zur Festlegung besonderer Eigenschaften des konstruierten Widgets.
	 */
	public DatKat2HTML(Composite parent, int style) {
		// The parent constructor must run first. The FillLayout set next makes the single SashForm
		// that initGUI creates fill this whole composite.
		super(parent, style);
		setLayout(new FillLayout());

		// Registers this instance with DateiAusgabe, so a conversion running on the worker thread
		// reports progress and per-area status through konvertierungsProzessGeaendert.
		// Registration happens before any widget exists, and those reports touch widgets only, so
		// none may arrive before initGUI has finished.
		DateiAusgabe.addKonvertierungListener(this);

		// _shell is captured before initGUI because the dispose listener and the delete
		// confirmation open their dialogs on it. initGUI then builds every widget and finally
		// loads the presets into them.
		_shell = getShell();
		initGUI();
	}

	/**
	 * Hilfsfunktion der Tabellenspalten (boolsche Daten), in denen die Auswahlen Modelle und Objekte getroffen werden.
	 * Durch den Checkbutton werden die Werte der als Attribute übergebenen Übersicht entsprechend aktualisiert.
	 * 
	 * @param modelObjekt 1 - ändere Boolsche Liste für Modelle; alles andere für Objekte.
	 * @param num Index der Tabellenzeile.
	 * @param e SWT-Selektions-Event des Checkbuttons, wird verwendet um seinen Status zu erfragen.
	 */
	private void aendereBooleanListe(int modelObjekt, int num, SelectionEvent e) {
		// Reads the state of the checkbox that fired the event, so the stored flag follows the
		// box's new state. The row index num was fixed when setzeDatenVerwaltungTabelle created
		// the box; it stays valid because that method rebuilds all boxes after every re-sort of
		// _listeKB. Only the working copy changes here; the stored preset stays untouched until
		// Übernehmen.
		boolean wert = ((Button) e.getSource()).getSelection();
		// The caller passes 1 for column 0 boxes, which set the model flag. Column 1 boxes pass 2,
		// which falls through to the object flag.
		if (modelObjekt == 1)
			_listeKB.get(num).setModell(wert);
		else
			_listeKB.get(num).setObjekt(wert);
		// Any toggle counts as a change, even toggling back to the original value. The flag then
		// locks the preset list and enables Zurücksetzen and Übernehmen through
		// setzeEnabledFürGUI.
		_sindGUIDatenGeaendert = true;
		setzeEnabledFürGUI();
	}

	/**
	 * Hilfsfunktion, die alle Widgets des Tabellenreiters Konvertierung neuzeichnet.
	 */
	private void aktualisiereGUIKonvertierung() {
		// Forces the two progress bars, the conversion table and the tab's composite to repaint at
		// once. It is called after state changes made inside syncExec callbacks and during the
		// synchronous checks in konvertieren, so new values appear without waiting for the normal
		// paint cycle.
		_progressBarKonvGesamt.redraw();
		_progressBarKonvGesamt.update();
		_progressBarKonvKonfigurationsBereich.redraw();
		_progressBarKonvKonfigurationsBereich.update();
		_tableViewerKonvKB.getTable().redraw();
		_tableViewerKonvKB.getTable().update();
		_compKonvertierung.update();
		_compKonvertierung.redraw();
	}

	/**
	 * Arbeitet die Konfigurationsbereichsdatei in der GUI in die Tabelle ein.
	 */
	private void auswaehlenKbDatei() {
		// SWT.MULTI lets the user pick several XML files in one dialog. Each file is parsed and
		// added on its own below.
		FileDialog fileDialog = new FileDialog(getShell(), SWT.MULTI);
		fileDialog.setText("Konfigurationsbereichdatei hinzufügen");
		fileDialog.setFilterExtensions(new String[] {"*.xml"});

		if (fileDialog.open() != null) {
			// getFileNames returns bare names, so the dialog's folder and the platform separator
			// are prepended to form full paths; for example, folder C:\kb and name a.xml give
			// C:\kb\a.xml on Windows.
			String ordner = fileDialog.getFilterPath();
			for (String fileName : fileDialog.getFileNames()) {
				KonfigurationsBereich kb = erstelleKonfigurationsBereichAusXML(ordner + FILESEPARATOR + fileName);
				// A file that cannot be read still yields an entry whose KB and KV hold the
				// _ungueltig text. That entry is added, shown with not-transformed icons unless a
				// box is ticked, and skipped by the conversion. A second invalid file is refused
				// as a duplicate, because both share the same KB text.
				if (kb != null) {
					// Uniqueness is decided by KB Pid only. A different file that declares an area
					// already in the table is refused with a warning, which keeps the map keyed by
					// KB, built later, free of collisions.
					if (!isKBinListe(kb.getKb())) {
						_listeKB.add(kb);
						_sindGUIDatenGeaendert = true;
						setzeEnabledFürGUI();
					}
					else {
						Log.zeige(Log.erzeugeMeldung(IStatus.WARNING, "de.elbeto.pat.datkat2html", "Die Datei mit dem Konfigurationbereich ["
								+ kb.getKb() + "] existieren schon in der Tabelle."));
					}
				}
			}
		}
		// Also runs when the dialog is cancelled. It re-sorts _listeKB by KV and KB and rebuilds
		// the management table together with its checkbox and button editors.
		setzeDatenVerwaltungTabelle();
	}

	/**
	 * Tauscht einen Konfigurationbereich in der GUI aus.
	 * 
	 * @param numItem Nummer des Items, welcher bearbeitet wird.
	 */
	private void auswaehlenKbDatei(int numItem) {
		// Single-file dialog that starts in the row's stored path. numItem is an index into the
		// sorted _listeKB, which equals the table row.
		FileDialog fileDialog = new FileDialog(getShell(), SWT.NONE);
		fileDialog.setText("Auswahl der Konfigurationsbereichdatei");
		fileDialog.setFilterPath(_listeKB.get(numItem).getPfad());
		fileDialog.setFilterExtensions(new String[] {"*.xml"});

		String pfad;
		if ((pfad = fileDialog.open()) != null) {
			KonfigurationsBereich kb = erstelleKonfigurationsBereichAusXML(pfad);
			if (kb != null) {
				KonfigurationsBereich kbAlt = _listeKB.get(numItem);
				// The old entry is removed before the duplicate check. Choosing another file of
				// the same area, or the same file again, is therefore accepted as a replacement
				// instead of being reported as a duplicate.
				_listeKB.remove(numItem);
				if (!isKBinListe(kb.getKb())) {
					// The replacement is appended to the list. Its place in the table is set by
					// the re-sort in setzeDatenVerwaltungTabelle at the end.
					_listeKB.add(kb);
					_sindGUIDatenGeaendert = true;
					setzeEnabledFürGUI();
				}
				else {
					// Puts the previous entry back when the chosen file's KB already belongs to
					// another row. A refused replacement therefore leaves the list with the same
					// entries as before, only in a different order until the re-sort.
					_listeKB.add(kbAlt);
					Log.zeige(Log.erzeugeMeldung(IStatus.WARNING, "de.elbeto.pat.datkat2html", "Die Datei mit dem Konfigurationbereich ["
							+ kb.getKb() + "] existieren schon in der Tabelle."));
				}
			}
		}
		setzeDatenVerwaltungTabelle();
	}

	/**
	 * Wird bei Selektion des Schalfläche <em>Abbruch</em> gestartet.
	 */
	private void btnAbbruchSelektiert() {
		// _ausgabe is set only inside the worker thread, and the abort button is enabled only
		// after that, so clicking it with no conversion running changes nothing. Here the flag is
		// only set; the worker's final callback asks isAbbruch and then clears the progress
		// display.
		if (_ausgabe != null) {
			_ausgabe.setAbbruch(true);
			Log.zeige(Log.erzeugeMeldung(IStatus.INFO, "de.elbeto.pat.datkat2html", "Konvertierung wurde durch den Benutzer unterbrochen!"));
		}
	}

	/**
	 * Wird bei Betätigung des Knopfes <em>Kopieren</em> gestartet.
	 */
	private void btnKopiereKonvertierungsVorgabe() {
		// Copies the selected preset under a new short name chosen by KonvertierungsVorgaben. The
		// list is then reloaded so the copy appears in its sorted position.
		String neueVorgabe = _konvertierungsVorgaben.kopiereKonvertierungsVorgabe(_selektionKonvertierungsVorgabe).getKurzBezeichung();
		_listAuswahl.setItems(_konvertierungsVorgaben.getSortiereListeDerKonvertierungsVorgabenKurzBezeichungen());
		// The binary search needs the list items in natural String order, which the sorted name
		// list supplies. If the name is not found, the first entry is selected instead, so
		// getSelection()[0] below has an element.
		int indexNeu = Arrays.binarySearch(_listAuswahl.getItems(), neueVorgabe);
		if (indexNeu < 0)
			indexNeu = 0;
		_listAuswahl.setFocus();
		_listAuswahl.select(indexNeu);
		_selektionAuswahlListe = _listAuswahl.getSelection()[0];

		// The flag is cleared before setzeDatenGUI. The modify events fired while the copy is
		// loaded into the text fields then compare equal and leave the GUI in its unchanged state.
		_sindGUIDatenGeaendert = false;
		setzeDatenGUI();
	}

	/**
	 * Hilfsfunktion, das entsprechend der Vorgabe das Icon setzt.
	 * 
	 * @param typ Vorgabe des Icons.
	 * @return das entsprechenden SWT-Image.
	 */
	private Image ermittleImage(MeldungsTyp typ) {
		// Maps a status type from a progress report to its icon. A null type, or a type without a
		// case, yields null, and konvertierungsProzessGeaendert treats null as "keep the current
		// icon".
		if(typ == null) {
			return null;
		}
		switch (typ) {
			case keineTransformation:
				return _imageKeineTransformation;
			case nochOffen:
				return _imageNochOffen;
			case inBearbeitung:
				return _imageInBearbeitung;
			case ok:
				return _imageOk;
			case warnung:
				return _imageWarnung;
			case fehler:
				return _imageFehler;
			default:
				return null;
		}
	}

	/**
	 * Erstellet eine KonfigurationsBereich aus einer gegebenen XML-Datei.
	 * 
	 * @param xmlDatei Pfad und Name der Konfigurationsbereichdatei.
	 * @return Erstellter Konfigurationsbereich; falls kein gültiges Xml-File vorlag, enthalten KB und KV den
	 *         Wert für ein ungültiges Format.
	 */
	private KonfigurationsBereich erstelleKonfigurationsBereichAusXML(String xmlDatei) {
		// Both Pids start as the _ungueltig text. A failed read therefore returns an entry with KB
		// and KV set to that text, both flags false and the given path, so this method never
		// returns null.
		String kbPid = _ungueltig;
		String kvPid = _ungueltig;
		boolean isModell = false;
		boolean isObjekt = false;

		try {
			// Parses the whole file. The area's Pid and its responsible KV come from the KB
			// element; the two flags come from whether the file's model definitions and objects
			// are present.
			BSVRZXML kbDatei = new BSVRZXML(xmlDatei);
			kbPid = kbDatei.getKb().getPid();
			kvPid = kbDatei.getKb().getVerantwortlich();
			isModell = isModelleVorhanden(kbDatei);
			isObjekt = isObjekteVorhanden(kbDatei);

		}
		catch (FileNotFoundException e) {
			// Missing files, and files that do not unmarshal as a configuration area, are reported
			// to the log and fall through to the _ungueltig result. Any other exception propagates
			// to the caller.
			Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, "de.elbeto.pat.datkat2html", "Die Datei [" + xmlDatei
					+ "] wurde nicht gefunden!", e));
		}
		catch (JAXBException e) {
			Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, "de.elbeto.pat.datkat2html", "Die Datei [" + xmlDatei
					+ "] ist kein gültiger Konfigurationsbereich!", e));
		}
		// Argument order is model flag, object flag, KV, KB, path, the same order
		// initialisiereListeKB uses when copying entries.
		return new KonfigurationsBereich(isModell, isObjekt, kvPid, kbPid, xmlDatei);
	}

	/**
	 * Wird bei Betätigung von <em>Neu</em> gestartet.
	 */
	private void erstelleNeueKonvertierungsVorgaben() {
		// KonvertierungsVorgaben creates and registers the new preset. The list is reloaded and
		// the new entry is selected by its short name, which must be a key of the presets map for
		// setzeDatenGUI to find it.
		KonvertierungsVorgabe konvertierungsVorgabe = _konvertierungsVorgaben.erzeugeNeueKonvertierungsVorgabe();
		_listAuswahl.setItems(_konvertierungsVorgaben.getSortiereListeDerKonvertierungsVorgabenKurzBezeichungen());
		_selektionAuswahlListe = konvertierungsVorgabe.getKurzBezeichung();
		_listAuswahl.setSelection(new String[] {_selektionAuswahlListe});

		// Reset before loading, so the modify listeners fired while the text fields are filled do
		// not mark the new preset as changed.
		_sindGUIDatenGeaendert = false;
		setzeDatenGUI();
	}

	public void focusGained(FocusEvent event) {
	}

	public void focusLost(FocusEvent event) {
		// Leaving the address field loads whatever was typed, just as Enter and the OK tool item
		// do. Without a browser nothing is loaded.
		if (event.getSource().equals(_txtAnsichtURL) && _browser != null)
			_browser.setUrl(_txtAnsichtURL.getText());
	}

	/**
	 * Liefert ausgewählten String der Liste in der Hauptansicht.
	 * 
	 * @return ausgewählten String der Liste in der Hauptansicht.
	 */
	public String getSelektionAuswahlListe() {
		return _selektionAuswahlListe;
	}

	/**
	 * Zeichnet eine Zeile in der Hauptansicht hervor.
	 * 
	 * @param nummerZeile Zeilennummer, die hervorgehoben werden soll. Falls alle Zeilen nicht hervorgehoben
	 *            werden sollen, so ist -1 anzugeben.
	 */
	private void hervorhebenZeile(final int nummerZeile) {
		// syncExec runs the block on the UI thread and blocks the caller until it is done. The
		// worker calls this at the end of a run; konvertierungsProzessGeaendert calls it while
		// already on the UI thread, where SWT runs the runnable directly.
		getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				// Rows are counted in table order. Only the row whose index equals nummerZeile
				// gets the bold font in the KV, KB and path columns (2 to 4); every other row is
				// set back to normal. With -1 no index matches, so all rows are reset.
				int i = 0;
				for (TableItem item : _tableViewerKonvKB.getTable().getItems()) {
					if (i == nummerZeile) {
						item.setFont(2, _fontFett);
						item.setFont(3, _fontFett);
						item.setFont(4, _fontFett);
					}
					else {
						item.setFont(2, _fontNormal);
						item.setFont(3, _fontNormal);
						item.setFont(4, _fontNormal);
					}
					i++;
				}
				aktualisiereGUIKonvertierung();
			}
		});

	}

	/**
	 * Hilfmethode zum Erzeugen der GUI-Elemente.
	 */
	private void initGUI() {
		try {
			// The horizontal sash holds the preset list on the left and the tab folder on the
			// right. Their share of the width is set by setWeights at the end of this method.
			_sashFormAuswahlUndDialogBereich = new SashForm(this, SWT.HORIZONTAL);
			_sashFormAuswahlUndDialogBereich.setSize(60, 30);
			// If the view is disposed while edits are pending, the user is asked whether to save.
			// Yes runs the same path as the Übernehmen button; No drops the working data.
			_sashFormAuswahlUndDialogBereich.addDisposeListener(new DisposeListener() {

				public void widgetDisposed(DisposeEvent e) {
					if (_sindGUIDatenGeaendert) {
						if (MessageDialog.openQuestion(_shell, "Speichern?", "Die Daten in der Sicht 'Konvertierung des Datenkatalogs' "
								+ "wurden geändert. \n\nSollen die Änderungen gespeichert werden?"))
							uebernehmeDatenAusVoreinstellung();
					}
				}
			});
			{
				_compAuswahlBereich = new Composite(_sashFormAuswahlUndDialogBereich, SWT.NONE);
				GridLayout _compAuswahlBereichLayout = new GridLayout();
				_compAuswahlBereichLayout.makeColumnsEqualWidth = true;
				_compAuswahlBereich.setLayout(_compAuswahlBereichLayout);
				_compAuswahlBereich.setBounds(28, 24, 512, 768);
				_compAuswahlBereich.setSize(-1, 768);
				{
					// Both logo labels use this object as their mouse listener. A double-click on
					// either one opens the view tab with a fixed address (see mouseDoubleClick).
					_lbLogoBW = new Label(_compAuswahlBereich, SWT.CENTER | SWT.BORDER);
					_lbLogoBW.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/BW_200x74.gif"));
					_lbLogoBW.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					GridData lbLogoBWLData = new GridData();
					lbLogoBWLData.horizontalAlignment = GridData.FILL;
					lbLogoBWLData.grabExcessHorizontalSpace = true;
					lbLogoBWLData.verticalAlignment = SWT.CENTER;
					_lbLogoBW.setLayoutData(lbLogoBWLData);
					_lbLogoBW.addMouseListener(this);
				}
				{
					Label konvertierungsvorgabenLabel = new Label(_compAuswahlBereich, SWT.NONE);
					konvertierungsvorgabenLabel.setText("Konvertierungsvorgaben:");
				}
				{
					// Shows the short names of all presets. The names also serve as keys into the
					// presets map, and selecting one loads that preset into both tabs.
					_listAuswahl = new org.eclipse.swt.widgets.List(_compAuswahlBereich, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
					_listAuswahl.setToolTipText("Liste aller definierten Konvertierungsvorgaben.");
					GridData _listAuswahlLData = new GridData();
					_listAuswahlLData.horizontalAlignment = GridData.FILL;
					_listAuswahlLData.grabExcessHorizontalSpace = true;
					_listAuswahlLData.grabExcessVerticalSpace = true;
					_listAuswahlLData.verticalAlignment = GridData.FILL;
					_listAuswahl.setLayoutData(_listAuswahlLData);
					_listAuswahl.setBounds(5, 23, 197, 722);
					_listAuswahl.setSize(197, 722);
					_listAuswahl.addSelectionListener(new SelectionAdapter() {

						public void widgetSelected(SelectionEvent evt) {
							verarbeiteSelektionDerAuswahlListe();
						}
					});
				}
				{
					_lbLogoElbeto = new Label(_compAuswahlBereich, SWT.BORDER);
					_lbLogoElbeto.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/elbeto_200x74.gif"));
					_lbLogoElbeto.setAlignment(SWT.CENTER);
					GridData _labelElbetoLData = new GridData();
					_labelElbetoLData.horizontalAlignment = GridData.FILL;
					_labelElbetoLData.grabExcessHorizontalSpace = true;
					_labelElbetoLData.verticalAlignment = SWT.CENTER;
					_lbLogoElbeto.setLayoutData(_labelElbetoLData);
					_lbLogoElbeto.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/elbeto_200x74.gif"));
					_lbLogoElbeto.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					_lbLogoElbeto.addMouseListener(this);
				}
			}
			{
				GridData _progressBarGesamtLData = new GridData();
				_progressBarGesamtLData.grabExcessHorizontalSpace = true;
			}
			{
				GridData _tabelVewTabelleKonfigurationsBereicheLData = new GridData();
				_tabelVewTabelleKonfigurationsBereicheLData.grabExcessHorizontalSpace = true;
				_tabelVewTabelleKonfigurationsBereicheLData.grabExcessVerticalSpace = true;
				_tabelVewTabelleKonfigurationsBereicheLData.horizontalAlignment = GridData.FILL;
				_tabelVewTabelleKonfigurationsBereicheLData.verticalAlignment = GridData.FILL;
			}
			{
				_compDialogBereich = new Composite(_sashFormAuswahlUndDialogBereich, SWT.NONE);
				GridLayout composite1Layout = new GridLayout();
				composite1Layout.makeColumnsEqualWidth = true;
				_compDialogBereich.setLayout(composite1Layout);

				// Tabs are added in the order Verwaltung, Konvertierung, Ansicht, so their indices
				// are 0, 1 and 2. reiterNeuSelektiert and setzeDatenGUI test these numbers
				// directly.
				_tabPluginDatKat2HTML = new TabFolder(_compDialogBereich, SWT.NONE);
				_tabPluginDatKat2HTML.addSelectionListener(new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						reiterNeuSelektiert();
					}
				});
				GridData tabPluginDatKat2HTMLLData = new GridData();
				tabPluginDatKat2HTMLLData.grabExcessHorizontalSpace = true;
				tabPluginDatKat2HTMLLData.grabExcessVerticalSpace = true;
				tabPluginDatKat2HTMLLData.horizontalAlignment = GridData.FILL;
				tabPluginDatKat2HTMLLData.verticalAlignment = GridData.FILL;
				_tabPluginDatKat2HTML.setLayoutData(tabPluginDatKat2HTMLLData);
				{
					_tabVerwalten = new TabItem(_tabPluginDatKat2HTML, SWT.NONE);
					_tabVerwalten.setToolTipText("Verwaltung der Konvertierungsvorgabe.");
					_tabVerwalten.setText("Verwaltung");
					{
						_compVerwaltung = new Composite(_tabPluginDatKat2HTML, SWT.NONE);
						_tabVerwalten.setControl(_compVerwaltung);
						GridLayout _compVerwaltungLayout = new GridLayout();
						_compVerwaltungLayout.makeColumnsEqualWidth = true;
						_compVerwaltung.setLayout(_compVerwaltungLayout);
						{
							_grpVewAllgemeineEigenschaften = new Group(_compVerwaltung, SWT.NONE);
							GridLayout _grpAllgemeineEigenschaftenLayout = new GridLayout();
							_grpAllgemeineEigenschaftenLayout.numColumns = 3;
							_grpVewAllgemeineEigenschaften.setLayout(_grpAllgemeineEigenschaftenLayout);
							GridData _grpAllgemeineEigenschaftenLData = new GridData();
							_grpAllgemeineEigenschaftenLData.horizontalAlignment = GridData.FILL;
							_grpAllgemeineEigenschaftenLData.grabExcessHorizontalSpace = true;
							_grpAllgemeineEigenschaftenLData.verticalAlignment = SWT.TOP;
							_grpVewAllgemeineEigenschaften.setLayoutData(_grpAllgemeineEigenschaftenLData);
							_grpVewAllgemeineEigenschaften.setText("Allgemeine Konvertierungseigenschaften");
							{
								_lbVewKurzBezeichung = new Label(_grpVewAllgemeineEigenschaften, SWT.NONE);
								_lbVewKurzBezeichung.setToolTipText("Kurzbezeichnung der Konvertierungsvorgabe.");
								_lbVewKurzBezeichung.setText("Kurzbezeichnung");
							}
							{
								_txtVewKurzBezeichnung = new Text(_grpVewAllgemeineEigenschaften, SWT.BORDER);
								_txtVewKurzBezeichnung.setToolTipText("Kurzbezeichnung der Konvertierungsvorgabe.");
								// Each editable field in the management tab compares its text with
								// the selected preset's stored value on every change. The null
								// check covers events fired before any preset has been loaded.
								_txtVewKurzBezeichnung.addModifyListener(new ModifyListener() {

									public void modifyText(ModifyEvent e) {
										if(_selektionKonvertierungsVorgabe != null) {
											pruefeTextAufAenderungen(_txtVewKurzBezeichnung.getText(), _selektionKonvertierungsVorgabe.getKurzBezeichung());
										}
									}
								});
								GridData _txtKurzBezeichnungLData = new GridData();
								_txtKurzBezeichnungLData.horizontalSpan = 2;
								_txtKurzBezeichnungLData.heightHint = 13;
								_txtKurzBezeichnungLData.widthHint = 138;
								_txtVewKurzBezeichnung.setLayoutData(_txtKurzBezeichnungLData);
								_txtVewKurzBezeichnung.setSize(138, 13);
							}
							{
								_lbVewLangBezeichung = new Label(_grpVewAllgemeineEigenschaften, SWT.NONE);
								_lbVewLangBezeichung.setToolTipText("Langbezeichnung der Konvertierungsvorgabe.");
								_lbVewLangBezeichung.setText("Langbezeichnung");
							}
							{
								_txtVewLangBezeichnung = new Text(_grpVewAllgemeineEigenschaften, SWT.BORDER);
								_txtVewLangBezeichnung.setToolTipText("Langbezeichnung der Konvertierungsvorgabe.");
								_txtVewLangBezeichnung.addModifyListener(new ModifyListener() {
									
									public void modifyText(ModifyEvent e) {
										if(_selektionKonvertierungsVorgabe != null) {
											pruefeTextAufAenderungen(_txtVewLangBezeichnung.getText(), _selektionKonvertierungsVorgabe.getLangBezeichung());
										}
									}
								});
								GridData _txtLangBezeichnungLData = new GridData();
								_txtLangBezeichnungLData.grabExcessHorizontalSpace = true;
								_txtLangBezeichnungLData.horizontalAlignment = GridData.FILL;
								_txtLangBezeichnungLData.horizontalSpan = 2;
								_txtVewLangBezeichnung.setLayoutData(_txtLangBezeichnungLData);
							}
							{
								_lbVewKommentar = new Label(_grpVewAllgemeineEigenschaften, SWT.NONE);
								_lbVewKommentar.setToolTipText("Kommentar zur Konvertierungsvorgabe.");
								_lbVewKommentar.setText("Kommentar");
							}
							{
								_txtAreaVewKommentar = new Text(_grpVewAllgemeineEigenschaften, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
								_txtAreaVewKommentar.setToolTipText("Kommentar zur Konvertierungsvorgabe.");
								_txtAreaVewKommentar.addModifyListener(new ModifyListener() {
									
									public void modifyText(ModifyEvent e) {
										if(_selektionKonvertierungsVorgabe != null) {
											pruefeTextAufAenderungen(_txtAreaVewKommentar.getText(), _selektionKonvertierungsVorgabe.getKommentar());
										}
									}
								});
								GridData _txtAreaKommentarLData = new GridData();
								_txtAreaKommentarLData.grabExcessHorizontalSpace = true;
								_txtAreaKommentarLData.horizontalAlignment = GridData.FILL;
								_txtAreaKommentarLData.horizontalSpan = 2;
								_txtAreaKommentarLData.heightHint = 54;
								_txtAreaVewKommentar.setLayoutData(_txtAreaKommentarLData);
								_txtAreaVewKommentar.setSize(656, 54);
							}
							{
								_lbVewZielOrdner = new Label(_grpVewAllgemeineEigenschaften, SWT.NONE);
								_lbVewZielOrdner.setToolTipText("Ordner, in dem die Konvertierungsergebnisse (HTML-Dateien) gespeichert werden.");
								_lbVewZielOrdner.setText("Zielordner");
							}
							{
								_txtVewZielOrdner = new Text(_grpVewAllgemeineEigenschaften, SWT.BORDER);
								_txtVewZielOrdner.setToolTipText("Ordner, in dem die Konvertierungsergebnisse (HTML-Dateien) gespeichert werden.");
								_txtVewZielOrdner.addModifyListener(new ModifyListener() {

									public void modifyText(ModifyEvent e) {
										if(_selektionKonvertierungsVorgabe != null) {
											pruefeTextAufAenderungen(_txtVewZielOrdner.getText(), _selektionKonvertierungsVorgabe.getZielOrdner());
										}
									}
								});
								GridData _txtZielOrdnerLData = new GridData();
								_txtZielOrdnerLData.grabExcessHorizontalSpace = true;
								_txtZielOrdnerLData.horizontalAlignment = GridData.FILL;
								// The target folder field takes only one of the three grid
								// columns, because the third column holds the folder button.
								_txtZielOrdnerLData.horizontalSpan = 1;
								_txtVewZielOrdner.setLayoutData(_txtZielOrdnerLData);
							}
							{
								_btnVewZielOrdner = new Button(_grpVewAllgemeineEigenschaften, SWT.PUSH | SWT.CENTER);
								_btnVewZielOrdner.setToolTipText("Auswahl des Ordners, in dem die Konvertierungsergebnisse (HTML-Dateien) gespeichert werden.");
								_btnVewZielOrdner.setText("...");
								_btnVewZielOrdner.addSelectionListener(new SelectionAdapter() {

									public void widgetSelected(SelectionEvent evt) {
										// The dialog starts in the folder currently typed. A
										// chosen folder is written into the field, whose modify
										// listener then decides whether the data count as changed;
										// cancelling returns null and leaves the field as it was.
										DirectoryDialog directoryDialog = new DirectoryDialog(getShell());
										directoryDialog.setMessage("Zielverzeichnis für HTML-Ausgabe festlegen.\n"
												+ "Legt den Ornder fest, in den die Ausgabedateien der Datenkatalogkonvertierung geschrieben werden.");
										directoryDialog.setFilterPath(_txtVewZielOrdner.getText());

										String ordnerAuswahl;
										if ((ordnerAuswahl = directoryDialog.open()) != null)
											_txtVewZielOrdner.setText(ordnerAuswahl);
									}
								});
							}
						}
						{
							_grpVewKonfigurationsBrereiche = new Group(_compVerwaltung, SWT.NONE);
							GridLayout _grpKonfigurationsBrereicheLayout = new GridLayout();
							_grpKonfigurationsBrereicheLayout.makeColumnsEqualWidth = true;
							_grpVewKonfigurationsBrereiche.setLayout(_grpKonfigurationsBrereicheLayout);
							GridData _grpKonfigurationsBrereicheLData = new GridData();
							_grpKonfigurationsBrereicheLData.grabExcessHorizontalSpace = true;
							_grpKonfigurationsBrereicheLData.horizontalAlignment = GridData.FILL;
							_grpKonfigurationsBrereicheLData.grabExcessVerticalSpace = true;
							_grpKonfigurationsBrereicheLData.verticalAlignment = GridData.FILL;
							_grpVewKonfigurationsBrereiche.setLayoutData(_grpKonfigurationsBrereicheLData);
							_grpVewKonfigurationsBrereiche.setText("Konfigurationsbereiche");
							{
								// MULTI lets several rows be marked for Entfernen, and
								// FULL_SELECTION highlights whole rows.
								_tabelVewTabelleKonfigurationsBereiche = new TableViewer(_grpVewKonfigurationsBrereiche, SWT.MULTI
										| SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
								_tabelVewTabelleKonfigurationsBereiche.addSelectionChangedListener(new ISelectionChangedListener() {

									public void selectionChanged(SelectionChangedEvent event) {
										// The remove button is enabled exactly while at least one
										// row is selected.
										if (_tabelVewTabelleKonfigurationsBereiche.getTable().getSelection().length > 0)
											_btnVewKonfigurationsBereichEntfernen.setEnabled(true);
										else
											_btnVewKonfigurationsBereichEntfernen.setEnabled(false);
									}
								});
								_tabelVewTabelleKonfigurationsBereiche.setLabelProvider(new TableLabelProvider());
								_tabelVewTabelleKonfigurationsBereiche.setContentProvider(new TableContentProvider());

								Table table_1 = _tabelVewTabelleKonfigurationsBereiche.getTable();
								table_1.addMouseListener(new MouseAdapter() {

									public void mouseDoubleClick(MouseEvent e) {
										// A double-click on a row lets the user swap that row's
										// file. The selected area is looked up in _listeKB by KB
										// Pid to get its index, which matches the row because the
										// table shows _listeKB in the same order.
										KonfigurationsBereich kbSelektiert = (KonfigurationsBereich) ((StructuredSelection) _tabelVewTabelleKonfigurationsBereiche
												.getSelection()).getFirstElement();
										if (kbSelektiert != null) {
											int num = 0;
											for (KonfigurationsBereich kb : _listeKB) {
												if (kb.getKb().equals(kbSelektiert.getKb()))
													break;
												num++;
											}
											auswaehlenKbDatei(num);
										}
									}
								});
								GridData gd_table_1 = new GridData(SWT.FILL, SWT.TOP, true, true);
								gd_table_1.heightHint = 396;
								table_1.setLayoutData(gd_table_1);
								table_1.setHeaderVisible(true);
								table_1.setLinesVisible(true);
							}
							{
								_compVewKonfigurationsbereicheSchaltflaechen = new Composite(_grpVewKonfigurationsBrereiche, SWT.BORDER);
								{
									GridLayout _compVewKonfigurationsbereicheSchaltflaechenLayout = new GridLayout();
									_compVewKonfigurationsbereicheSchaltflaechenLayout.numColumns = 3;
									_compVewKonfigurationsbereicheSchaltflaechen.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
									_compVewKonfigurationsbereicheSchaltflaechen.setLayout(_compVewKonfigurationsbereicheSchaltflaechenLayout);
									{
										_lbVewKonfigurationsbereichHorizontaleFeder = new Label(_compVewKonfigurationsbereicheSchaltflaechen, SWT.NONE);
										GridData _lbVewKonfigurationsbereichHorizontaleFederLData = new GridData();
										_lbVewKonfigurationsbereichHorizontaleFederLData.grabExcessHorizontalSpace = true;
										_lbVewKonfigurationsbereichHorizontaleFederLData.horizontalAlignment = GridData.FILL;
										_lbVewKonfigurationsbereichHorizontaleFeder.setLayoutData(_lbVewKonfigurationsbereichHorizontaleFederLData);
										_lbVewKonfigurationsbereichHorizontaleFeder.setText(" ");
									}
									{
										_btnVewKonfigurationsBereichHinzufuegen = new Button(_compVewKonfigurationsbereicheSchaltflaechen,
												SWT.PUSH | SWT.CENTER);
										_btnVewKonfigurationsBereichHinzufuegen
												.setToolTipText("Hinzufügen der XML-Dateien in die Tabelle 'Konfigurationbereiche'.");
										GridData _btnVewKonfigurationsBereichHinzufuegenLData = new GridData();
										_btnVewKonfigurationsBereichHinzufuegenLData.horizontalAlignment = GridData.FILL;
										_btnVewKonfigurationsBereichHinzufuegen.setLayoutData(_btnVewKonfigurationsBereichHinzufuegenLData);
										_btnVewKonfigurationsBereichHinzufuegen.setText("Hinzufügen...");
										_btnVewKonfigurationsBereichHinzufuegen.addSelectionListener(new SelectionAdapter() {

											public void widgetSelected(SelectionEvent evt) {
												auswaehlenKbDatei();
											}
										});
									}
									{
										_btnVewKonfigurationsBereichEntfernen = new Button(_compVewKonfigurationsbereicheSchaltflaechen, SWT.PUSH | SWT.CENTER);
										_btnVewKonfigurationsBereichEntfernen
												.setToolTipText("Entfernen der selektierten XML-Dateien aus der Tabelle 'Konfigurationbereiche'.");
										// Starts disabled; the table's selection listener enables
										// it.
										_btnVewKonfigurationsBereichEntfernen.setEnabled(false);
										GridData _btnVewKonfigurationsBereichEntfernenLData = new GridData();
										_btnVewKonfigurationsBereichEntfernenLData.horizontalAlignment = GridData.FILL;
										_btnVewKonfigurationsBereichEntfernen.setLayoutData(_btnVewKonfigurationsBereichEntfernenLData);
										_btnVewKonfigurationsBereichEntfernen.setText("Entfernen");
										_btnVewKonfigurationsBereichEntfernen.addSelectionListener(new SelectionAdapter() {

											public void widgetSelected(SelectionEvent evt) {
												loescheKbAusListe();
											}
										});
									}
								}
							}
						}
						{
							{
								_compVerwaltungSchaltFlaechen = new Composite(_compVerwaltung, SWT.BORDER);
								GridLayout _compVerwaltungSchaltflächenLayout = new GridLayout();
								_compVerwaltungSchaltflächenLayout.numColumns = 3;
								GridData _compVerwaltungSchaltflächenLData = new GridData();
								_compVerwaltungSchaltflächenLData.grabExcessHorizontalSpace = true;
								_compVerwaltungSchaltflächenLData.horizontalAlignment = GridData.FILL;
								_compVerwaltungSchaltflächenLData.verticalAlignment = GridData.END;
								_compVerwaltungSchaltFlaechen.setLayoutData(_compVerwaltungSchaltflächenLData);
								_compVerwaltungSchaltFlaechen.setLayout(_compVerwaltungSchaltflächenLayout);
								_compVerwaltungSchaltFlaechen.setSize(789, -1);
								{
									_btnVewHilfe = new Button(_compVerwaltungSchaltFlaechen, SWT.FLAT);
									_btnVewHilfe.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/hilfe.gif"));
									_btnVewHilfe.setToolTipText("Hilfe zur Verwaltung der Konvertierungsvorgabe.");
									_btnVewHilfe.addSelectionListener(new SelectionAdapter() {

										public void widgetSelected(SelectionEvent e) {
											// Opens the help context for management. The whole
											// view carries a separate context, set after the
											// widgets are built.
											PlatformUI.getWorkbench().getHelpSystem().displayHelp(HILFE_Verwaltung);
										}
									});
								}
								{
									_lbVewHorizontaleFeder = new Label(_compVerwaltungSchaltFlaechen, SWT.NONE);
									GridData _lbHorizontaleFederLData = new GridData();
									_lbHorizontaleFederLData.grabExcessHorizontalSpace = true;
									_lbHorizontaleFederLData.horizontalAlignment = GridData.FILL;
									_lbVewHorizontaleFeder.setLayoutData(_lbHorizontaleFederLData);
									_lbVewHorizontaleFeder.setText(" ");
								}
								{
									_compVerwaltungTeilSchaltFlaechen = new Composite(_compVerwaltungSchaltFlaechen, SWT.NONE);
									{
										GridLayout _compTeilSchaltflaechenLayout = new GridLayout();
										_compTeilSchaltflaechenLayout.makeColumnsEqualWidth = true;
										_compTeilSchaltflaechenLayout.numColumns = 5;
										GridData _compTeilSchaltflaechenLData = new GridData();
										_compTeilSchaltflaechenLData.grabExcessHorizontalSpace = true;
										_compTeilSchaltflaechenLData.horizontalAlignment = SWT.RIGHT;
										_compTeilSchaltflaechenLData.verticalAlignment = SWT.CENTER;
										_compVerwaltungTeilSchaltFlaechen.setLayoutData(_compTeilSchaltflaechenLData);
										_compVerwaltungTeilSchaltFlaechen.setLayout(_compTeilSchaltflaechenLayout);
									}
									_compVerwaltungTeilSchaltFlaechen.setSize(188, -1);
									{
										_btnVewNeu = new Button(_compVerwaltungTeilSchaltFlaechen, SWT.PUSH | SWT.CENTER);
										_btnVewNeu.setToolTipText("Anlegen einer neuen Konvertierungsvorgabe.");
										GridData _btnNeuLData = new GridData();
										_btnNeuLData.grabExcessHorizontalSpace = true;
										_btnNeuLData.horizontalAlignment = GridData.FILL;
										_btnVewNeu.setLayoutData(_btnNeuLData);
										_btnVewNeu.setText("Neu");
										_btnVewNeu.addSelectionListener(new SelectionAdapter() {

											public void widgetSelected(SelectionEvent evt) {
												erstelleNeueKonvertierungsVorgaben();
											}
										});
									}
									{
										_btnVewKopieren = new Button(_compVerwaltungTeilSchaltFlaechen, SWT.PUSH | SWT.CENTER);
										_btnVewKopieren.setToolTipText("Kopieren der selektierten Konvertierungsvorgabe in eine neue Konvertierungsvorgabe.");
										GridData _btnKopierenLData = new GridData();
										_btnKopierenLData.grabExcessHorizontalSpace = true;
										_btnKopierenLData.horizontalAlignment = GridData.FILL;
										_btnVewKopieren.setLayoutData(_btnKopierenLData);
										_btnVewKopieren.setText("Kopieren");
										_btnVewKopieren.addSelectionListener(new SelectionAdapter() {

											public void widgetSelected(SelectionEvent evt) {
												btnKopiereKonvertierungsVorgabe();
											}
										});
									}
									{
										_btnVewLoeschen = new Button(_compVerwaltungTeilSchaltFlaechen, SWT.PUSH | SWT.CENTER);
										_btnVewLoeschen.setToolTipText("Löschen der selektierten Konvertierungsvorgabe.");
										GridData _btnLoeschenLData = new GridData();
										_btnLoeschenLData.grabExcessHorizontalSpace = true;
										_btnLoeschenLData.horizontalAlignment = GridData.FILL;
										_btnVewLoeschen.setLayoutData(_btnLoeschenLData);
										_btnVewLoeschen.setText("Löschen");
										_btnVewLoeschen.addSelectionListener(new SelectionAdapter() {

											public void widgetSelected(SelectionEvent evt) {
												loescheDatenAusVoreinstellung();
											}
										});
									}
									{
										_btnVewZuruecksetzen = new Button(_compVerwaltungTeilSchaltFlaechen, SWT.PUSH | SWT.CENTER);
										_btnVewZuruecksetzen.setToolTipText("Wiederherstellung des Zustands, der vor der letzten Anwahl von 'Übernehmen' bestand.");
										GridData _btnZuruecknehmenLData = new GridData();
										_btnZuruecknehmenLData.grabExcessHorizontalSpace = true;
										_btnZuruecknehmenLData.horizontalAlignment = GridData.FILL;
										_btnVewZuruecksetzen.setLayoutData(_btnZuruecknehmenLData);
										_btnVewZuruecksetzen.setText("Zurücksetzen");
										_btnVewZuruecksetzen.addSelectionListener(new SelectionAdapter() {

											public void widgetSelected(SelectionEvent evt) {
												// Zurücksetzen drops the edits by clearing the flag
												// and reloading the selected preset from the stored
												// map. The working _listeKB is rebuilt from that
												// preset as well.
												_sindGUIDatenGeaendert = false;
												setzeDatenGUI();
											}
										});
									}
									{
										_btnVewUebernehmen = new Button(_compVerwaltungTeilSchaltFlaechen, SWT.PUSH | SWT.CENTER);
										_btnVewUebernehmen.setToolTipText("Sicherung der aktuellen Einstellungen.");
										GridData _btnUebernehmenLData = new GridData();
										_btnUebernehmenLData.horizontalAlignment = GridData.FILL;
										_btnUebernehmenLData.grabExcessHorizontalSpace = true;
										_btnVewUebernehmen.setLayoutData(_btnUebernehmenLData);
										_btnVewUebernehmen.setText("Übernehmen");
										_btnVewUebernehmen.addSelectionListener(new SelectionAdapter() {

											public void widgetSelected(SelectionEvent evt) {
												uebernehmeDatenAusVoreinstellung();
											}
										});
									}
								}
							}
						}
					}
				}
				{
					_tabKonvertieren = new TabItem(_tabPluginDatKat2HTML, SWT.NONE);
					_tabKonvertieren.setToolTipText("Konvertierung des Datenkatalogs.");
					_tabKonvertieren.setText("Konvertierung");
					{
						_compKonvertierung = new Composite(_tabPluginDatKat2HTML, SWT.NONE);
						_tabKonvertieren.setControl(_compKonvertierung);
						GridLayout _compKonvertierungLayout = new GridLayout();
						_compKonvertierungLayout.makeColumnsEqualWidth = true;
						_compKonvertierung.setLayout(_compKonvertierungLayout);
						{
							_grpKonvAllgemeineEigenschaften = new Group(_compKonvertierung, SWT.NONE);
							GridLayout _grpAllgemeineEigenschaftenLayout = new GridLayout();
							_grpAllgemeineEigenschaftenLayout.numColumns = 3;
							_grpKonvAllgemeineEigenschaften.setLayout(_grpAllgemeineEigenschaftenLayout);
							GridData _grpAllgemeineEigenschaftenLData = new GridData();
							_grpAllgemeineEigenschaftenLData.grabExcessHorizontalSpace = true;
							_grpAllgemeineEigenschaftenLData.horizontalAlignment = GridData.FILL;
							_grpAllgemeineEigenschaftenLData.verticalAlignment = SWT.CENTER;
							_grpKonvAllgemeineEigenschaften.setLayoutData(_grpAllgemeineEigenschaftenLData);
							_grpKonvAllgemeineEigenschaften.setText("Allgemeine Konvertierungseigenschaften");
							{
								_lbKonvKurzBezeichung = new Label(_grpKonvAllgemeineEigenschaften, SWT.NONE);
								_lbKonvKurzBezeichung.setToolTipText("Kurzbezeichnung der Konvertierungsvorgabe.");
								GridData _lbKurzBezeichungLData = new GridData();
								_lbKurzBezeichungLData.horizontalAlignment = GridData.BEGINNING;
								_lbKurzBezeichungLData.widthHint = 98;
								_lbKonvKurzBezeichung.setLayoutData(_lbKurzBezeichungLData);
								_lbKonvKurzBezeichung.setText("Kurzbezeichnung");
							}
							{
								_txtKonvKurzBezeichnung = new Text(_grpKonvAllgemeineEigenschaften, SWT.BORDER);
								_txtKonvKurzBezeichnung.setToolTipText("Kurzbezeichnung der Konvertierungsvorgabe.");
								GridData _txtKurzBezeichnungLData = new GridData();
								_txtKurzBezeichnungLData.horizontalAlignment = GridData.BEGINNING;
								_txtKurzBezeichnungLData.grabExcessHorizontalSpace = false;
								_txtKurzBezeichnungLData.verticalAlignment = GridData.CENTER;
								_txtKurzBezeichnungLData.grabExcessVerticalSpace = false;
								_txtKurzBezeichnungLData.horizontalSpan = 2;
								_txtKurzBezeichnungLData.heightHint = 13;
								_txtKurzBezeichnungLData.widthHint = 188;
								_txtKonvKurzBezeichnung.setLayoutData(_txtKurzBezeichnungLData);
								// Initial text. setzeDatenKonvertierung overwrites it with the
								// selected preset's short name; the field is read-only because the
								// data are edited only in the management tab.
								_txtKonvKurzBezeichnung.setText("Datenkatalog BW");
								_txtKonvKurzBezeichnung.setSize(138, 13);
								_txtKonvKurzBezeichnung.setEditable(false);
							}
							{
								_lbKonvLangBezeichung = new Label(_grpKonvAllgemeineEigenschaften, SWT.NONE);
								_lbKonvLangBezeichung.setToolTipText("Langbezeichnung der Konvertierungsvorgabe.");
								_lbKonvLangBezeichung.setText("Langbezeichnung");
							}
							{
								_txtKonvLangBezeichnung = new Text(_grpKonvAllgemeineEigenschaften, SWT.BORDER);
								_txtKonvLangBezeichnung.setToolTipText("Langbezeichnung der Konvertierungsvorgabe.");
								GridData _txtLangBezeichnungLData = new GridData();
								_txtLangBezeichnungLData.grabExcessHorizontalSpace = true;
								_txtLangBezeichnungLData.horizontalAlignment = GridData.FILL;
								_txtLangBezeichnungLData.horizontalSpan = 2;
								_txtKonvLangBezeichnung.setLayoutData(_txtLangBezeichnungLData);
								_txtKonvLangBezeichnung.setText("Datenkatalog-Zusammenstellung für die VRZ 3 in Baden-Würrtemberg");
								_txtKonvLangBezeichnung.setEditable(false);
							}
							{
								_lbKonvKommentar = new Label(_grpKonvAllgemeineEigenschaften, SWT.NONE);
								_lbKonvKommentar.setToolTipText("Kommentar zur Konvertierungsvorgabe.");
								GridData _lbKommentarLData = new GridData();
								_lbKommentarLData.horizontalAlignment = SWT.LEFT;
								_lbKommentarLData.verticalAlignment = SWT.FILL;
								_lbKonvKommentar.setLayoutData(_lbKommentarLData);
								_lbKonvKommentar.setText("Kommentar");
							}
							{
								_txtAreaKonvKommentar = new Text(_grpKonvAllgemeineEigenschaften, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
								_txtAreaKonvKommentar.setToolTipText("Kommentar zur Konvertierungsvorgabe.");
								GridData _txtAreaKommentarLData = new GridData();
								_txtAreaKommentarLData.grabExcessHorizontalSpace = true;
								_txtAreaKommentarLData.grabExcessVerticalSpace = false;
								_txtAreaKommentarLData.horizontalAlignment = GridData.FILL;
								_txtAreaKommentarLData.verticalAlignment = GridData.FILL;
								_txtAreaKommentarLData.horizontalSpan = 2;
								_txtAreaKommentarLData.heightHint = 54;
								_txtAreaKonvKommentar.setLayoutData(_txtAreaKommentarLData);
								_txtAreaKonvKommentar.setText("Hier kann ein beliebieger Kommentar mit stehen.");
								_txtAreaKonvKommentar.setSize(656, 54);
								_txtAreaKonvKommentar.setEditable(false);
							}
							{
								_lbKonvZielOrdner = new Label(_grpKonvAllgemeineEigenschaften, SWT.NONE);
								_lbKonvZielOrdner.setToolTipText("Ordner, in dem das Konvertierungsergebnis gespeichert wird.");
								_lbKonvZielOrdner.setText("Zielordner");
							}
							{
								_txtKonvZielOrdner = new Text(_grpKonvAllgemeineEigenschaften, SWT.BORDER);
								_txtKonvZielOrdner.setToolTipText("Ordner, in dem das Konvertierungsergebnis gespeichert wird.");
								GridData _txtZielOrdnerLData = new GridData();
								_txtZielOrdnerLData.grabExcessHorizontalSpace = true;
								_txtZielOrdnerLData.horizontalAlignment = GridData.FILL;
								_txtZielOrdnerLData.horizontalSpan = 2;
								_txtKonvZielOrdner.setLayoutData(_txtZielOrdnerLData);
								_txtKonvZielOrdner.setText("D:/Entwicklung/dav/bsvrz/konfiguration/kv.hersteller/DatenkatalogHTML");
								_txtKonvZielOrdner.setEditable(false);
							}
						}
						{
							_grpKonvKonfigurationsBrereiche = new Group(_compKonvertierung, SWT.NONE);
							GridLayout gridLayout = new GridLayout();
							gridLayout.makeColumnsEqualWidth = true;
							_grpKonvKonfigurationsBrereiche.setLayout(gridLayout);
							GridData gd_grpKonvKonfigurationsBrereiche = new GridData();
							gd_grpKonvKonfigurationsBrereiche.grabExcessHorizontalSpace = true;
							gd_grpKonvKonfigurationsBrereiche.horizontalAlignment = SWT.FILL;
							gd_grpKonvKonfigurationsBrereiche.grabExcessVerticalSpace = true;
							gd_grpKonvKonfigurationsBrereiche.verticalAlignment = SWT.FILL;
							_grpKonvKonfigurationsBrereiche.setLayoutData(gd_grpKonvKonfigurationsBrereiche);
							_grpKonvKonfigurationsBrereiche.setText("Konfigurationsbereiche");
							{
								// Single-selection table. During a conversion,
								// konvertierungsProzessGeaendert selects and bolds the row
								// currently being processed.
								_tableViewerKonvKB = new TableViewer(_grpKonvKonfigurationsBrereiche, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
								_tableViewerKonvKB.setLabelProvider(new TableLabelProvider());
								_tableViewerKonvKB.setContentProvider(new TableContentProvider());

								Table table = _tableViewerKonvKB.getTable();
								GridData gd_table = new GridData(SWT.FILL, SWT.TOP, true, true);
								gd_table.heightHint = 396;
								table.setLayoutData(gd_table);
								table.setHeaderVisible(true);
								table.setLinesVisible(true);

								// Creates only the first five headers. The last entry of
								// _arSpalten, the file button column "...", exists only in the
								// management table.
								for (int i = 0; i < _arSpalten.length - 1; i++) {
									TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
									newColumnTableColumn.setWidth(_arSpaltenGroesse[i]);
									newColumnTableColumn.setText(_arSpalten[i]);
								}
							}
							{
						        // The legend pairs each status icon with its meaning in a
						        // four-column grid, two icon/text pairs per row. The icons are the
						        // same Image objects the conversion table uses.
						        Group grpLegende = new Group(_compKonvertierung, SWT.NONE);
						        grpLegende.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
						        grpLegende.setText("Legende");
						        GridLayout gridLayout1 = new GridLayout();
						        gridLayout1.numColumns = 4;
				    			grpLegende.setLayout(gridLayout1);
								{
									Label lblIconKeineTransformation = new Label(grpLegende, SWT.NONE);
									lblIconKeineTransformation.setImage(_imageKeineTransformation);
							
									Label lblKeineTransformation = new Label(grpLegende, SWT.NONE);
									lblKeineTransformation.setText("Keine Transformation (entsprechend Verwaltungsvorgabe)");
								}
								{
									Label lblIconOk = new Label(grpLegende, SWT.NONE);
									lblIconOk.setImage(_imageOk);

									Label lblOk = new Label(grpLegende, SWT.NONE);
									lblOk.setText("Transformation ok");
								}
								{
									Label lblIconNochOffen = new Label(grpLegende, SWT.NONE);
									lblIconNochOffen.setImage(_imageNochOffen);
							
									Label lblNochOffen = new Label(grpLegende, SWT.NONE);
									lblNochOffen.setText("Transformation wird noch durchgeführt (entsprechend Verwaltungsvorgabe)     ");
								}
								{
									Label lblIconWarnung = new Label(grpLegende, SWT.NONE);
									lblIconWarnung.setImage(_imageWarnung);
							
									Label lblWarnung = new Label(grpLegende, SWT.NONE);
									lblWarnung.setText("Transformation mit Warnungen (siehe Ausgabe im View 'Error Log')");
								}
								{
									Label lblIconInBearbeitung = new Label(grpLegende, SWT.NONE);
									lblIconInBearbeitung.setImage(_imageInBearbeitung);

									Label lblInBearbeitung = new Label(grpLegende, SWT.NONE);
									lblInBearbeitung.setText("Eintrag wird gerade bearbeitet");
								}
								{
									Label lblIconFehler = new Label(grpLegende, SWT.NONE);
									lblIconFehler.setImage(_imageFehler);

									Label lblFehler = new Label(grpLegende, SWT.NONE);
									lblFehler.setText("Transformation mit Fehlern (siehe Ausgabe im View 'Error Log')");
								}
							}
						}
						{
							_grpKonvFortschrittsAnzeige = new Group(_compKonvertierung, SWT.NONE);
							{
								GridLayout _grpFortschrittsAnzeigeLayout = new GridLayout();
								_grpFortschrittsAnzeigeLayout.numColumns = 2;
								_grpKonvFortschrittsAnzeige.setLayout(_grpFortschrittsAnzeigeLayout);
								GridData _grpFortschrittsAnzeigeLData = new GridData();
								_grpFortschrittsAnzeigeLData.grabExcessHorizontalSpace = true;
								_grpFortschrittsAnzeigeLData.horizontalAlignment = GridData.FILL;
								_grpKonvFortschrittsAnzeige.setLayoutData(_grpFortschrittsAnzeigeLData);
								_grpKonvFortschrittsAnzeige.setText("Fortschrittsanzeige");
							}
							{
								_lbKonvFortschrittKonfigurationsBereich = new Label(_grpKonvFortschrittsAnzeige, SWT.NONE);
								_lbKonvFortschrittKonfigurationsBereich
										.setToolTipText("Fortschritt der aktuell laufenden Konvertierung für die Konvertierung des aktuellen Konfigurationsbereichs.");
								_lbKonvFortschrittKonfigurationsBereich.setText("Fortschritt Konfigurationsbereich");
							}
							{
						        // The per-area bar follows getProzentKb and the overall bar
						        // follows getProzentAll from the progress reports.
						        // ueberpruefeKBMap also writes values 1 to 9 to the overall bar
						        // before the worker starts.
						        _progressBarKonvKonfigurationsBereich = new ProgressBar(_grpKonvFortschrittsAnzeige, SWT.NONE);
						        _progressBarKonvKonfigurationsBereich
										.setToolTipText("Fortschritt der aktuell laufenden Konvertierung für die Konvertierung des aktuellen Konfigurationsbereichs.");
						        GridData _progressBarKonfigurationsBereichLData = new GridData();
						        _progressBarKonfigurationsBereichLData.grabExcessHorizontalSpace = true;
						        _progressBarKonfigurationsBereichLData.horizontalAlignment = GridData.FILL;
						        _progressBarKonvKonfigurationsBereich.setLayoutData(_progressBarKonfigurationsBereichLData);
							}
							{
								_lbKonvFortschrittGesamt = new Label(_grpKonvFortschrittsAnzeige, SWT.NONE);
								_lbKonvFortschrittGesamt.setToolTipText("Fortschritt der aktuell laufenden Konvertierung für die gesammte Konvertierung.");
								_lbKonvFortschrittGesamt.setText("Fortschritt Gesamt");
							}
							{
								_progressBarKonvGesamt = new ProgressBar(_grpKonvFortschrittsAnzeige, SWT.NONE);
								_progressBarKonvGesamt.setToolTipText("Fortschritt der aktuell laufenden Konvertierung für die gesammte Konvertierung.");
								GridData _progressBarGesamtLData = new GridData();
								_progressBarGesamtLData.grabExcessHorizontalSpace = true;
								_progressBarGesamtLData.horizontalAlignment = GridData.FILL;
								_progressBarKonvGesamt.setLayoutData(_progressBarGesamtLData);
							}
						}
						{
							{
								_compKonvertierungSchaltFlaechen = new Composite(_compKonvertierung, SWT.BORDER);
								GridLayout _compKonvertierungSchaltflächenLayout = new GridLayout();
								_compKonvertierungSchaltflächenLayout.numColumns = 3;
								GridData _compKonvertierungSchaltflächenLData = new GridData();
								_compKonvertierungSchaltflächenLData.grabExcessHorizontalSpace = true;
								_compKonvertierungSchaltflächenLData.horizontalAlignment = GridData.FILL;
								_compKonvertierungSchaltflächenLData.verticalAlignment = GridData.END;
								_compKonvertierungSchaltFlaechen.setLayoutData(_compKonvertierungSchaltflächenLData);
								_compKonvertierungSchaltFlaechen.setLayout(_compKonvertierungSchaltflächenLayout);
								_compKonvertierungSchaltFlaechen.setSize(789, -1);
								{
									_btnKonvHilfe = new Button(_compKonvertierungSchaltFlaechen, SWT.FLAT);
									_btnKonvHilfe.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/hilfe.gif"));
									_btnKonvHilfe.setToolTipText("Hilfe zur Konvertierung.");
									_btnKonvHilfe.addSelectionListener(new SelectionAdapter() {

										public void widgetSelected(SelectionEvent e) {
											PlatformUI.getWorkbench().getHelpSystem().displayHelp(HILFE_Konvertierung);
										}
									});
								}
								{
									_lbKonvHorizontaleFeder = new Label(_compKonvertierungSchaltFlaechen, SWT.NONE);
									GridData _lbHorizontaleFederLData = new GridData();
									_lbHorizontaleFederLData.grabExcessHorizontalSpace = true;
									_lbHorizontaleFederLData.horizontalAlignment = GridData.FILL;
									_lbKonvHorizontaleFeder.setLayoutData(_lbHorizontaleFederLData);
									_lbKonvHorizontaleFeder.setText(" ");
								}
								{
									_compKonvertierungTeilSchaltFlaechen = new Composite(_compKonvertierungSchaltFlaechen, SWT.NONE);
									{
										GridLayout _compTeilSchaltflaechenLayout = new GridLayout();
										_compTeilSchaltflaechenLayout.makeColumnsEqualWidth = true;
										_compTeilSchaltflaechenLayout.numColumns = 2;
										GridData _compTeilSchaltFlaechenLData = new GridData();
										_compTeilSchaltFlaechenLData.widthHint = 188;
										_compTeilSchaltFlaechenLData.horizontalAlignment = GridData.END;
										_compKonvertierungTeilSchaltFlaechen.setLayoutData(_compTeilSchaltFlaechenLData);
										_compKonvertierungTeilSchaltFlaechen.setLayout(_compTeilSchaltflaechenLayout);
									}
									_compKonvertierungTeilSchaltFlaechen.setSize(188, -1);
									{
										_btnKonvKonvertierung = new Button(_compKonvertierungTeilSchaltFlaechen, SWT.PUSH | SWT.CENTER);
										_btnKonvKonvertierung.setToolTipText("Konvertierung der in der Tabelle angegebenen Dateien.");
										_btnKonvKonvertierung.addSelectionListener(new SelectionAdapter() {
											public void widgetSelected(SelectionEvent e) {
												konvertieren();
											}
										});
										GridData _btnKonvertierungLData = new GridData();
										_btnKonvertierungLData.grabExcessHorizontalSpace = true;
										_btnKonvertierungLData.horizontalAlignment = GridData.FILL;
										_btnKonvKonvertierung.setLayoutData(_btnKonvertierungLData);
										_btnKonvKonvertierung.setText("Konvertierung");
									}
									{
										_btnKonvAbbruch = new Button(_compKonvertierungTeilSchaltFlaechen, SWT.PUSH | SWT.CENTER);
										_btnKonvAbbruch.setToolTipText("Abbruch der aktuell laufenden Konvertierung.");
										_btnKonvAbbruch.addSelectionListener(new SelectionAdapter() {
											public void widgetSelected(SelectionEvent e) {
												btnAbbruchSelektiert();
											}
										});
										GridData _btnAbbruchLData = new GridData();
										_btnAbbruchLData.horizontalAlignment = GridData.FILL;
										_btnAbbruchLData.grabExcessHorizontalSpace = true;
										_btnKonvAbbruch.setLayoutData(_btnAbbruchLData);
										_btnKonvAbbruch.setText("Abbruch");
										// Abort starts disabled. The worker enables it only after
										// its DateiAusgabe exists, so btnAbbruchSelektiert has an
										// object to flag.
										_btnKonvAbbruch.setEnabled(false);
									}
								}
							}
						}
					}
				}
			}
			{
				// Spalten der Tabelle im TabItem Verwaltung
				Table table_1 = _tabelVewTabelleKonfigurationsBereiche.getTable();
				// The management table gets all six columns, including the "..." column for the
				// per-row file buttons. The headers are added here, after both tabs exist and
				// before initialisiereDaten fills any data.
				for (int i = 0; i < _arSpalten.length; i++) {
					TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
					newColumnTableColumn.setWidth(_arSpaltenGroesse[i]);
					newColumnTableColumn.setText(_arSpalten[i]);
				}
			}
			{
				_tabAnsicht = new TabItem(_tabPluginDatKat2HTML, SWT.NONE);
				_tabAnsicht.setToolTipText("Ansicht der konvertierten Datei im HTML-Browser.");
				_tabAnsicht.setText("Ansicht");
				{
					_compAnsicht = new Composite(_tabPluginDatKat2HTML, SWT.NONE);
					{
						GridLayout _compAnsichtLayout = new GridLayout();
						_compAnsichtLayout.numColumns = 2;
						_compAnsicht.setLayout(_compAnsichtLayout);
						_tabAnsicht.setControl(_compAnsicht);
						{
							_tbarAnsichtNavigation = new ToolBar(_compAnsicht, SWT.CENTER);
							{
								_titemAnsichtZurueck = new ToolItem(_tbarAnsichtNavigation, SWT.NONE);
								_titemAnsichtZurueck.setToolTipText("Rücksprung auf die letzte angesprungene Stelle im Dokument.");
								_titemAnsichtZurueck.setText("Zurück");
								_titemAnsichtZurueck.setImage(ResourceManager.getPluginImage(Activator.getDefault(),
										"icons/Pfeil_W.gif"));
								// All five tool items share this object's widgetSelected handler,
								// which tells them apart by the event source.
								_titemAnsichtZurueck.addSelectionListener(this);
							}
							{
								_titemAnsichtVorwaerts = new ToolItem(_tbarAnsichtNavigation, SWT.NONE);
								_titemAnsichtVorwaerts.setToolTipText("Sprung auf die nächste bereits vorher besuchte Stelle im Dokument.");
								_titemAnsichtVorwaerts.setText("Vorwärts");
								_titemAnsichtVorwaerts.setImage(ResourceManager.getPluginImage(Activator.getDefault(),
										"icons/Pfeil_O.gif"));
								_titemAnsichtVorwaerts.addSelectionListener(this);
							}
							{
								_titemAnsichtNeuLaden = new ToolItem(_tbarAnsichtNavigation, SWT.NONE);
								_titemAnsichtNeuLaden.setToolTipText("Dokument wird erneut geladen (aktualisiert).");
								_titemAnsichtNeuLaden.setImage(ResourceManager.getPluginImage(Activator.getDefault(),
										"icons/Rueckgaengig.gif"));
								_titemAnsichtNeuLaden.setText("Neu Laden");
								_titemAnsichtNeuLaden.addSelectionListener(this);
							}
							{
								_titemAnsichtStopp = new ToolItem(_tbarAnsichtNavigation, SWT.NONE);
								_titemAnsichtStopp.setToolTipText("Stoppt den Ladervorgang des Dokuments.");
								_titemAnsichtStopp.setText("Stopp");
								_titemAnsichtStopp.setImage(ResourceManager.getPluginImage(Activator.getDefault(),
										"icons/Stopp.gif"));
								_titemAnsichtStopp.addSelectionListener(this);
							}
							{
								_titemAnsichtOK = new ToolItem(_tbarAnsichtNavigation, SWT.NONE);
								_titemAnsichtOK.setToolTipText("Öffnet das Dokument mit der in der Adresszeile eingetragenen Adresse.");
								_titemAnsichtOK.setText("OK");
								_titemAnsichtOK.setImage(ResourceManager.getPluginImage(Activator.getDefault(),
										"icons/Start.gif"));
								_titemAnsichtOK.addSelectionListener(this);
							}

						}
						{
							_txtAnsichtURL = new Text(_compAnsicht, SWT.BORDER);
							_txtAnsichtURL.setToolTipText("Adresse des zu ladenden Dokuments.");
							GridData _txtURLLData = new GridData();
							_txtURLLData.grabExcessHorizontalSpace = true;
							_txtURLLData.horizontalAlignment = GridData.FILL;
							_txtAnsichtURL.setLayoutData(_txtURLLData);
							// Enter in the address field and leaving it both load the typed
							// address (keyPressed, focusLost).
							_txtAnsichtURL.addKeyListener(this);
							_txtAnsichtURL.addFocusListener(this);
						}
						{
							GridData _browserLData = new GridData();
							_browserLData.verticalAlignment = GridData.FILL;
							_browserLData.horizontalAlignment = GridData.FILL;
							_browserLData.grabExcessHorizontalSpace = true;
							_browserLData.grabExcessVerticalSpace = true;
							_browserLData.horizontalSpan = 2;
							try {
								// The platform's default browser is tried first. If creating it
								// throws an Error, one with the SWT.MOZILLA style is tried; if
								// that fails too, _browser stays null.
								_browser = new Browser(_compAnsicht, SWT.BORDER);
							}
							catch (Error e) {
								Log.zeigeInterneMeldung("de.elbeto.pat.datkat2html", e);
								try {
									_browser = new Browser(_compAnsicht, SWT.MOZILLA | SWT.BORDER);
								}
								catch (Error e1) {
									Log.zeigeInterneMeldung("de.elbeto.pat.datkat2html", e1);
								}
							}
							// Ohne Browser bleibt _browser null, die Adressaktionen tun dann nichts.
							if (_browser != null) {
								FillLayout _browserLayout = new FillLayout(org.eclipse.swt.SWT.HORIZONTAL);
								_browser.setLayout(_browserLayout);
								_browser.setLayoutData(_browserLData);
								if (!_txtAnsichtURL.getText().isEmpty()) // WebKit wirft bei einer leeren Adresse
									_browser.setUrl(_txtAnsichtURL.getText());
							}
						}
					}
				}
			}
			// Verwaltung is preselected. initialisiereDaten switches to Konvertierung when presets
			// exist.
			_tabPluginDatKat2HTML.setSelection(_tabVerwalten);
			// The weights 235 and 699 give the preset list about a quarter of the width: 235 /
			// (235 + 699) ≈ 25 %.
			_sashFormAuswahlUndDialogBereich.setWeights(new int[] {235, 699});
			// Sets a fixed initial size of 1024 by 768, which showGUI reads to size its shell.
			this.setSize(1024, 768);
			this.layout();
		}
		catch (Exception e) {
			// Any exception while building widgets is only logged. The help registration and the
			// data load below still run.
			Log.zeigeInterneMeldung("de.elbeto.pat.datkat2html", e);
		}
        PlatformUI.getWorkbench().getHelpSystem().setHelp(this, HILFE_DatKat2HTML);
		// Loads the presets only after all widgets exist, because it fills the list and the text
		// fields and rebuilds both tables.
		initialisiereDaten();
	}

	/**
	 * Initialisiert die GUI-Widgets mit den konkreten Daten.
	 */
	private void initialisiereDaten() {
		// The names arrive sorted from KonvertierungsVorgaben. When at least one exists, the first
		// is selected and the conversion tab is shown.
		_listAuswahl.setItems(_konvertierungsVorgaben.getSortiereListeDerKonvertierungsVorgabenKurzBezeichungen());
		if (_listAuswahl.getItems().length > 0) {
			_tabPluginDatKat2HTML.setSelection(_tabKonvertieren);
			_listAuswahl.setFocus();
			_listAuswahl.select(0);
			_selektionAuswahlListe = _listAuswahl.getSelection()[0];
			setzeDatenGUI();
		}
		else {
			// With no presets, only Neu stays usable; the fields are emptied and both tables are
			// cleared.
			_tabPluginDatKat2HTML.setSelection(_tabVerwalten);
			// These setText calls fire the modify listeners. After a deletion,
			// _selektionKonvertierungsVorgabe still points to the removed preset, so the empty
			// texts may compare unequal and set the change flag. Resetting the flag and the button
			// states afterwards overrides whatever the listeners did.
			_txtVewKurzBezeichnung.setText("");
			_txtVewLangBezeichnung.setText("");
			_txtAreaVewKommentar.setText("");
			_txtVewZielOrdner.setText("");
			_sindGUIDatenGeaendert = false;
			_btnVewZielOrdner.setEnabled(false);
			_btnVewKonfigurationsBereichHinzufuegen.setEnabled(false);
			_btnVewKopieren.setEnabled(false);
			_btnVewLoeschen.setEnabled(false);
			_btnVewZuruecksetzen.setEnabled(false);
			_btnVewUebernehmen.setEnabled(false);
			_btnVewNeu.setEnabled(true);
			_listeKB.clear();
			setzeDatenVerwaltungTabelle();
			setzeDatenKonvertierungTabelle();
		}
	}

	/**
	 * Initialisiert aus den Vorgaben die Liste der KB.
	 */
	private void initialisiereListeKB() {
		// Builds a new list of copies of the selected preset's areas. Table edits then change only
		// the copies until Übernehmen writes them back, and Zurücksetzen can reload the originals.
		// The order follows the map's values and is fixed by the later sort.
		_listeKB = new ArrayList<KonfigurationsBereich>();
		for (KonfigurationsBereich kb : _selektionKonvertierungsVorgabe.getMapKonfigurationsBereich().values()) {
			_listeKB.add(new KonfigurationsBereich(kb.isModell(), kb.isObjekt(), kb.getKv(), kb.getKb(), kb.getPfad()));
		}
	}

	/**
	 * Ermittelt, ob das Kb in der Liste vorliegt.
	 * 
	 * @param kbPid PID des Konfigurationsbereichs.
	 * @return <code>true</code>, wenn der gegeben KB vorliegt.
	 */
	private boolean isKBinListe(String kbPid) {
		// Linear scan by KB Pid. The _ungueltig text of unreadable files is compared like any
		// other value.
		boolean result = false;
		for (KonfigurationsBereich kb : _listeKB) {
			if (kb.getKb().equals(kbPid)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Ermittelt, ob Modelldefinitionen vorliegen.
	 * 
	 * @param kbDatei Konfigurationsbereichsdatei.
	 * @return <code>true</code> - Defintiionen der Modellebene vorhanden; <code>false</code> - sonst.
	 */
	boolean isModelleVorhanden(BSVRZXML kbDatei) {
		// A file counts as containing model data when any one of the seven definition maps read
		// from it is non-empty. For example, a file with a single type definition and nothing else
		// already sets the model flag.
		if(kbDatei.getMapAspektDefinition().size() > 0 || kbDatei.getMapAttributauswahlDefinition().size() > 0 || 
				kbDatei.getMapAttributDefinition().size() > 0 || kbDatei.getMapAttributgruppenDefinition().size() > 0 || 
				kbDatei.getMapTypDefinition().size() > 0 || kbDatei.getMapAttributlistenDefinition().size() > 0 || 
				kbDatei.getMapMengenDefinition().size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Ermittelt, ob Objekte vorliegen.
	 * 
	 * @param kbDatei Konfigurationsbereichsdatei.
	 * @return <code>true</code> - Objekte vorhanden; <code>false</code> - sonst.
	 */
	boolean isObjekteVorhanden(BSVRZXML kbDatei) {
		// Objects count as present as soon as the file holds at least one configuration object.
		if(kbDatei.getMapKonfigurationsObjekt().size() > 0) {
			return true;
		}
		return false;
	}

	public void keyPressed(KeyEvent event) {
		// Only Enter loads the address; all other keys just edit the text.
		if (event.keyCode == SWT.CR && _browser != null)
			_browser.setUrl(_txtAnsichtURL.getText());
	}

	public void keyReleased(KeyEvent event) {
	}

	/**
	 * Wird gestartet, wenn die Konvertierung angestoßen wird.
	 */
	private void konvertieren() {

		// Marks the run as active first, so reiterNeuSelektiert keeps the conversion tab selected.
		// The preset list and the start button are locked for the whole run.
		_istKonvertierungsProzessLaeuft = true;
		_btnKonvKonvertierung.setEnabled(false);
		_listAuswahl.setEnabled(false);
		_listAuswahl.update();
		_progressBarKonvGesamt.setSelection(0);
		_progressBarKonvKonfigurationsBereich.setSelection(0);
		// Resets the table icons to their initial state (open, not transformed or error) before
		// any progress report arrives.
		setzeDatenKonvertierungTabelle();
		aktualisiereGUIKonvertierung();

		// Testet, ob der Zielordner existiert, gegebenfalls wird es angelegt
		_progressBarKonvGesamt.setSelection(1);
		// If the target folder cannot be confirmed or created, the run stops before any file is
		// read, and the else branch restores the idle state and shows an error dialog.
		if (ueberpruefeZielordner(_selektionKonvertierungsVorgabe.getZielOrdner())) {

			// Re-reads every file of the preset. Areas whose file now declares a different KB or
			// KV are replaced in the preset, and if anything changed, the GUI and _listeKB are
			// reloaded before the filter below.
			ueberpruefeKBMap(_selektionKonvertierungsVorgabe);

			// Entries whose KB is the _ungueltig text are left out of the run. For example, with
			// three areas where one file failed to parse, two are passed to DateiAusgabe.
			List<KonfigurationsBereich> listeKBohneFehler = new ArrayList<KonfigurationsBereich>();
			for (KonfigurationsBereich kb : _listeKB) {
				if(kb.getKb().equals(_ungueltig) == false) {
					listeKBohneFehler.add(kb);
				}
			}

			// With nothing valid to convert, no thread is started. The else branch restores the
			// idle state, and setzeDatenKonvertierung re-enables the start button when the list is
			// not empty.
			if (listeKBohneFehler.size() > 0) {
				// The conversion runs off the UI thread so the display keeps painting. Every
				// widget access from it goes through syncExec, because SWT widgets may only be
				// touched from the UI thread.
				Thread thread = new Thread(new Runnable() {

					public void run() {
						// _ausgabe is created here, on the worker. Only afterwards is the abort
						// button enabled, so btnAbbruchSelektiert finds it set whenever the button
						// can be clicked.
						_ausgabe = new DateiAusgabe(listeKBohneFehler, _selektionKonvertierungsVorgabe);
						_ausgabe.setAbbruch(false);
						getDisplay().syncExec(new Runnable() {

							public void run() {
								_btnKonvAbbruch.setEnabled(true);
							}
						});
						// Catching Throwable makes sure any failure inside the run is logged and
						// the cleanup below still unlocks the buttons and the list.
						try {
							_ausgabe.ausgebenFormatierteDatei();
						}
						catch (Throwable e) {
							Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, "de.elbeto.pat.datkat2html", "Es ist ein Fehler aufgetreten!", e));
						}

						// Clears the bold row once the run is over, whether it ended normally,
						// failed or was aborted.
						hervorhebenZeile(-1);

						getDisplay().syncExec(new Runnable() {

							public void run() {
								// Back on the UI thread, this unlocks the GUI, stores the start
								// file produced by the run in the selected preset, and saves all
								// presets; it also does so after an abort.
								_istKonvertierungsProzessLaeuft = false;
								_btnKonvKonvertierung.setEnabled(true);
								_btnKonvAbbruch.setEnabled(false);
								_listAuswahl.setEnabled(true);
								_listAuswahl.update();
								_selektionKonvertierungsVorgabe.setStartDatei(_ausgabe.getStartDatei());
								_konvertierungsVorgaben.speichereKonvertierungsVorgaben();

								// After an abort, the partial progress and the row selection are
								// cleared. After a normal end, the final bars and icons stay
								// visible.
								if (_ausgabe.isAbbruch()) {
									_progressBarKonvGesamt.setSelection(0);
									_progressBarKonvKonfigurationsBereich.setSelection(0);
									_tableViewerKonvKB.getTable().deselectAll();
									aktualisiereGUIKonvertierung();
								}
							}
						});
					}
				});
				thread.start();
			}
			else {
				_istKonvertierungsProzessLaeuft = false;
				_progressBarKonvGesamt.setSelection(0);
				_listAuswahl.setEnabled(true);
				_listAuswahl.update();
				setzeDatenKonvertierung();
				aktualisiereGUIKonvertierung();
			}
		}
		else {
			_istKonvertierungsProzessLaeuft = false;
			_progressBarKonvGesamt.setSelection(0);
			_listAuswahl.setEnabled(true);
			_listAuswahl.update();
			setzeDatenKonvertierung();
			aktualisiereGUIKonvertierung();
			MessageDialog.openError(getShell(), "Fehler beim Anlegen des Zielornders",
					"Der Zielordner kann nicht erstellt werden!");
		}
	}

	/**
	 * Mittels dieser Methode kann das plugin {@link DatKat2HTML} Änderungen des aktuell anlaufenden Konvertierungsprozesses
	 * mitteilen.
	 * 
	 * @param kpAenderungen Änderungen des Konvertierungsprozesses.
	 */
	public void konvertierungsProzessGeaendert(final KonvertierungsProzessAenderungen kpAenderungen) {
		// Called by DateiAusgabe from the conversion thread. syncExec applies the report on the UI
		// thread, and the worker waits until the display is updated.
		getDisplay().syncExec(new Runnable() {

			public void run() {

				// A null percentage carries no news for that bar, so the bar keeps its value.
				if (kpAenderungen.getProzentKb() != null)
					_progressBarKonvKonfigurationsBereich.setSelection(kpAenderungen.getProzentKb());

				if (kpAenderungen.getProzentAll() != null)
					_progressBarKonvGesamt.setSelection(kpAenderungen.getProzentAll());

				// A report may carry only percentages; rows are updated only when the report names
				// a KB Pid.
				String kbPid = kpAenderungen.getKbPid();
                Table table = _tableViewerKonvKB.getTable();
				if (kbPid != null) {
					Image imageModell = ermittleImage(kpAenderungen.getTypModell());
					Image imageObjekt = ermittleImage(kpAenderungen.getTypObjekt());

					int i = 0;
					for (TableItem item : table.getItems()) {
						// Rows are matched by the text in the KB column (index 3). A null image
						// leaves the existing icon in place.
						if (item.getText(3).equals(kbPid)) {
							
							if(imageModell != null) {
								item.setImage(0, imageModell);
							}
							if(imageObjekt != null) {
								item.setImage(1, imageObjekt);
							}

							// When either part of the area is in progress, that row is bolded,
							// selected and scrolled into view. Because this already runs on the UI
							// thread, the syncExec inside hervorhebenZeile runs at once.
							if (kpAenderungen.getTypModell() == MeldungsTyp.inBearbeitung || kpAenderungen.getTypObjekt() == MeldungsTyp.inBearbeitung) {
								hervorhebenZeile(i);
								table.setSelection(i);
								table.showSelection();
							}
						}
						i++;
					}
				}

				aktualisiereGUIKonvertierung();
			}
		});
	}

	/**
	 * Erstellt eine Verwaltungsvorgabe unter Verwendung der GUI-Daten.
	 * 
	 * @return Verwaltungsvorgabe
	 */
	private KonvertierungsVorgabe leseDatenVerwaltung() {
		// Builds a new preset object from the four text fields and the working area list. Nothing
		// else is copied from the selected preset, so every other attribute keeps the value of a
		// newly constructed KonvertierungsVorgabe.
		KonvertierungsVorgabe konvertierungsVorgabe = new KonvertierungsVorgabe();

		konvertierungsVorgabe.setKurzBezeichung(_txtVewKurzBezeichnung.getText());
		konvertierungsVorgabe.setLangBezeichung(_txtVewLangBezeichnung.getText());
		konvertierungsVorgabe.setKommentar(_txtAreaVewKommentar.getText());
		konvertierungsVorgabe.setZielOrdner(_txtVewZielOrdner.getText());
		leseDatenVerwaltungTabelle(konvertierungsVorgabe);
		return konvertierungsVorgabe;
	}

	/**
	 * Setzt die Tabelle aus dem View "Verwaltung" zusammen.
	 * 
	 * @param konvertierungsVorgabe Konvertierungsvorgabe zu der die Tabelle zusammengesetzt werden soll.
	 */
	private void leseDatenVerwaltungTabelle(KonvertierungsVorgabe konvertierungsVorgabe) {
		// The map is keyed by KB Pid and holds the entries of _listeKB themselves, not copies.
		// Keys do not collide, because the add paths refuse a second entry with the same KB.
		konvertierungsVorgabe.getMapKonfigurationsBereich().clear();
		for (KonfigurationsBereich kb : _listeKB) {
			konvertierungsVorgabe.getMapKonfigurationsBereich().put(kb.getKb(), kb);
		}
	}

	/**
	 * Löscht eine existierende Konvertierungsvorgabe.
	 */
	private void loescheDatenAusVoreinstellung() {
		// Deletes the preset named by the current list selection only after confirmation, then
		// saves at once, so the deletion cannot be undone.
		if (MessageDialog.openQuestion(_shell, "Löschen bestätigen", "Soll die Konvertierungsvorgabe "+ _selektionAuswahlListe + " gelöscht werden?")) {
			_konvertierungsVorgaben.getMapKonvertierungsVorgaben().remove(_selektionAuswahlListe);
			_konvertierungsVorgaben.speichereKonvertierungsVorgaben();
			_sindGUIDatenGeaendert = false;
			// Reloads the GUI from the remaining presets, which selects the first one and shows
			// the conversion tab. The next line switches back to the management tab.
			initialisiereDaten();
			_tabPluginDatKat2HTML.setSelection(_tabVerwalten);
		}
	}

	/**
	 * Entfernt die in der Tabelle selektierten Konfigurationsbereiche aus der Liste.
	 */
	private void loescheKbAusListe() {
		// The selection indices are sorted so binarySearch can test each list position. For
		// example, selected rows {2, 0} become {0, 2}, and list entries 0 and 2 are dropped.
		int[] arrIndex = _tabelVewTabelleKonfigurationsBereiche.getTable().getSelectionIndices();
		if (arrIndex.length > 0) {

			Arrays.sort(arrIndex);
			List<KonfigurationsBereich> listeKB = new ArrayList<KonfigurationsBereich>();
			int i = 0;
			for (KonfigurationsBereich kb : _listeKB) {
				if (Arrays.binarySearch(arrIndex, i) < 0)
					listeKB.add(kb);
				i++;
			}
			// The list is replaced by a new one rather than edited in place. Table indices match
			// list indices because the table shows _listeKB in its sorted order.
			_listeKB = listeKB;
			_sindGUIDatenGeaendert = true;
			setzeEnabledFürGUI();

			setzeDatenVerwaltungTabelle();
		}
	}

	/**
	 * Programmeinstieg, zum Testen vor der Integration ins Eclipse-Workbench.
	 * 
	 * @param args Standardparameter in der Kommandozeile.
	 */
	public static void main(String[] args) {
		// Opens the view in a standalone window through showGUI.
		showGUI();
	}

	public void mouseDoubleClick(MouseEvent event) {
		// A double-click on either logo switches to the view tab and loads that logo's fixed
		// address, if a browser exists.
		if(event.getSource().equals(_lbLogoElbeto)) {
			_tabPluginDatKat2HTML.setSelection(_tabAnsicht);
			_txtAnsichtURL.setText("http://www.hersteller.example");
			if (_browser != null) _browser.setUrl(_txtAnsichtURL.getText());
		}
		if(event.getSource().equals(_lbLogoBW)) {
			_tabPluginDatKat2HTML.setSelection(_tabAnsicht);
			_txtAnsichtURL.setText("http://www.rp.baden-wuerttemberg.de/servlet/PB/menu/1147041/index.html");
			if (_browser != null) _browser.setUrl(_txtAnsichtURL.getText());
		}
	}

	public void mouseDown(MouseEvent event) {
	}

	public void mouseUp(MouseEvent event) {
	}

	/**
	 * Setzte enabled/disabled für einige GUI-Elemen entsprechend der vorgenommenen Änderungen.
	 */
	private void pruefeTextAufAenderungen(String textNeu, String textAlt) {
		// Only ever sets the flag, never clears it: typing a field back to its stored text keeps
		// the data marked as changed until Übernehmen or Zurücksetzen. A null stored value makes
		// equals return false, so any text counts as a change.
		if (!textNeu.equals(textAlt))
			_sindGUIDatenGeaendert = true;
		setzeEnabledFürGUI();
	}

	/**
	 * Ein neuer Reiter wurde selektiert.
	 */
	private void reiterNeuSelektiert() {
		// Runs on every tab switch by the user.
		if(_istKonvertierungsProzessLaeuft) {
			// Während der Konvertierung bleibt der Reiter Konvertierung ausgewählt
			_tabPluginDatKat2HTML.setSelection(_tabKonvertieren);			
		}
		else {
			// Index 1 is Konvertierung. It is refused when there are no presets or when edits are
			// pending, because the conversion tab shows the stored preset and not the edited
			// fields.
			if (_tabPluginDatKat2HTML.getSelectionIndex() == 1) {
				if (_listAuswahl.getItems().length == 0) {
					_tabPluginDatKat2HTML.setSelection(_tabVerwalten);
				}
				else if (_sindGUIDatenGeaendert) {
					_tabPluginDatKat2HTML.setSelection(_tabVerwalten);
					MessageDialog.openInformation(getShell(), "Info", "Die Daten im GUI wurden geändert.\n "
							+ "Die Daten erst speichern oder die Änderungen zurücksetzen.");
				}
			}
			else if (_tabPluginDatKat2HTML.getSelectionIndex() == 2 && _selektionKonvertierungsVorgabe != null) {
				// The start file of the selected Vorgabe is loaded as a file URL. Without a Vorgabe
				// the tab stays as it is.
				_txtAnsichtURL.setText("file:///" + _selektionKonvertierungsVorgabe.getStartDatei());
				if (_browser != null) _browser.setUrl(_txtAnsichtURL.getText());
			}
		}
	}

	/**
	 * Setzte anzuzeigende Inhalte der GUI-Elemen entsprechend der ausgewählten Konvertierungsvorgabe.
	 */
	private void setzeDatenGUI() {
		// Looks up the selected name in the presets map. The name must be a current key, otherwise
		// the next line fails on a null preset.
		_selektionKonvertierungsVorgabe = _konvertierungsVorgaben.getMapKonvertierungsVorgaben().get(_selektionAuswahlListe);

		// The address field always follows the preset's start file. The browser loads it now only
		// if the view tab (index 2) is showing.
		_txtAnsichtURL.setText("file:///" + _selektionKonvertierungsVorgabe.getStartDatei());
		if(_tabPluginDatKat2HTML.getSelectionIndex() == 2 && _browser != null) {
			_browser.setUrl(_txtAnsichtURL.getText());			
		}
		// The order matters: the working list must be rebuilt before setzeDatenKonvertierung
		// checks whether it is empty and before both tables are filled from it.
		initialisiereListeKB();
		setzeDatenKonvertierung();
		setzeDatenVerwaltung();
	}

	/**
	 * Setzte anzuzeigende Inhalte der GUI-Elemen entsprechend der ausgewählten Konvertierungsvorgabe.
	 */
	private void setzeDatenKonvertierung() {
		// Copies the stored preset fields into the read-only conversion tab.
		_txtKonvKurzBezeichnung.setText(_selektionKonvertierungsVorgabe.getKurzBezeichung());
		_txtKonvLangBezeichnung.setText(_selektionKonvertierungsVorgabe.getLangBezeichung());
		_txtAreaKonvKommentar.setText(_selektionKonvertierungsVorgabe.getKommentar());
		_txtKonvZielOrdner.setText(_selektionKonvertierungsVorgabe.getZielOrdner());
		// The start button is enabled only when the preset has at least one area; invalid entries
		// count too.
		if(_listeKB.isEmpty()) {
			_btnKonvKonvertierung.setEnabled(false);
		}
		else {
			_btnKonvKonvertierung.setEnabled(true);			
		}

		setzeDatenKonvertierungTabelle();
	}

	/**
	 * Setzt die die Tabellen für den View "Konvertierung".
	 */
	private void setzeDatenKonvertierungTabelle() {
		// The list is sorted in place before it is set as input. Table rows and _listeKB then
		// share one order, so row i below maps to list entry i.
		_listeKB = sortiereListeKB(_listeKB);
		_tableViewerKonvKB.setInput(_listeKB);
		
		Table table = _tableViewerKonvKB.getTable();
		int i = 0;
		for (TableItem item : table.getItems()) {
			KonfigurationsBereich kb = _listeKB.get(i);
			// Column 0 shows the model state and column 1 the object state. The icon is "open" if
			// the flag is set and the file was read, "error" if the flag is set but the KB is the
			// _ungueltig text, and "not transformed" if the flag is off. Entries read as invalid
			// start with both flags off.
			if (kb.isModell()) {
				if(kb.getKb().equals(_ungueltig) == false) {
					item.setImage(0, _imageNochOffen);				
				}
				else {
					item.setImage(0, _imageFehler);				
				}
			}
			else {
				item.setImage(0, _imageKeineTransformation);
			}

			if (_listeKB.get(i).isObjekt()) {
				if(kb.getKb().equals(_ungueltig) == false) {
					item.setImage(1, _imageNochOffen);				
				}				
				else {
					item.setImage(1, _imageFehler);				
				}
			}
			else {
				item.setImage(1, _imageKeineTransformation);
			}

			i++;
		}
		// After each refill, every column is resized to fit its content.
		for (TableColumn column : table.getColumns()) {
			column.pack();
		}
	}

	/**
	 * Setzt die Inhalte der GUI-Elemente im TabItem Verwaltung entsprechend der ausgewählten Konvertierungsvorgabe.
	 */
	private void setzeDatenVerwaltung() {
		// Filling the text fields fires the modify listeners. They compare against this same
		// preset, so they leave the change flag as the caller set it.
		_txtVewKurzBezeichnung.setText(_selektionKonvertierungsVorgabe.getKurzBezeichung());
		_txtVewLangBezeichnung.setText(_selektionKonvertierungsVorgabe.getLangBezeichung());
		_txtAreaVewKommentar.setText(_selektionKonvertierungsVorgabe.getKommentar());
		_txtVewZielOrdner.setText(_selektionKonvertierungsVorgabe.getZielOrdner());

		// Sets the button states for the current flag before the table is rebuilt.
		setzeEnabledFürGUI();

		setzeDatenVerwaltungTabelle();
	}

	/**
	 * Setzte anzuzeigende Inhalte der Tabelle im View "Verwaltung".
	 */
	private void setzeDatenVerwaltungTabelle() {
		// Sorts the same list in place, so the editor controls built below index _listeKB in the
		// order the rows appear.
		_listeKB = sortiereListeKB(_listeKB);
		_tabelVewTabelleKonfigurationsBereiche.setInput(_listeKB);
		Table table = _tabelVewTabelleKonfigurationsBereiche.getTable();

		// Controls from the previous build are disposed first. Otherwise old checkboxes and
		// buttons would remain as children of the table, lying over the new rows.
		if (!_listeEditor0.isEmpty()) {
			for (TableEditor editor : _listeEditor0) {
				if (editor.getEditor() != null)
					editor.getEditor().dispose();
			}
			_listeEditor0.clear();
		}

		if (!_listeEditor1.isEmpty()) {
			for (TableEditor editor : _listeEditor1) {
				if (editor.getEditor() != null)
					editor.getEditor().dispose();
			}
			_listeEditor1.clear();
		}

		if (!_listeEditor5.isEmpty()) {
			for (TableEditor editor : _listeEditor5) {
				if (editor.getEditor() != null)
					editor.getEditor().dispose();
			}
			_listeEditor5.clear();
		}

		int numItem = 0;
		// Each row gets three controls: the model checkbox in column 0, the object checkbox in
		// column 1 and a "..." button in column 5. For example, three rows create nine controls
		// and nine editors.
		for (TableItem item : table.getItems()) {
			// The row index is captured per row, so each control's listener addresses its own
			// entry in _listeKB. The index stays valid until the next rebuild, which follows every
			// change of the list.
			final int numItemFinal = numItem;

			TableEditor editor0 = new TableEditor(table);
			Button button0 = new Button(table, SWT.CHECK);
			button0.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					aendereBooleanListe(1, numItemFinal, e);
				}
			});
			button0.setSelection(_listeKB.get(numItem).isModell());
			button0.pack();
			// The editor is only as wide as the packed checkbox and is left-aligned, so the
			// control does not stretch across the cell.
			editor0.minimumWidth = button0.getSize().x;
			editor0.horizontalAlignment = SWT.LEFT;
			editor0.setEditor(button0, item, 0);
			_listeEditor0.add(editor0);

			TableEditor editor1 = new TableEditor(table);
			Button button1 = new Button(table, SWT.CHECK);
			button1.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					aendereBooleanListe(2, numItemFinal, e);
				}
			});
			button1.setSelection(_listeKB.get(numItem).isObjekt());
			button1.pack();
			editor1.minimumWidth = button1.getSize().x;
			editor1.horizontalAlignment = SWT.LEFT;
			editor1.setEditor(button1, item, 1);
			_listeEditor1.add(editor1);

			TableEditor editor5 = new TableEditor(table);
			Button button5 = new Button(table, SWT.PUSH);
			button5.setText("...");
			button5.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent evt) {
					auswaehlenKbDatei(numItemFinal);
				}
			});
			button5.pack();
			editor5.minimumWidth = button5.getSize().x;
			editor5.horizontalAlignment = SWT.LEFT;
			editor5.setEditor(button5, item, 5);

			_listeEditor5.add(editor5);

			numItem++;
		}

		for (TableColumn column : table.getColumns()) {
			column.pack();
		}
	}

	/**
	 * Setzte enabled/disabled für einige GUI-Elemen entsprechend der vorgenommenen Änderungen.
	 */
	private void setzeEnabledFürGUI() {
		// While edits are pending, creating, copying and switching presets are blocked, so unsaved
		// data cannot be lost by changing the selection; Zurücksetzen and Übernehmen become
		// available. Löschen stays enabled in both states.
		if (_sindGUIDatenGeaendert) {
			_btnVewNeu.setEnabled(false);
			_btnVewKopieren.setEnabled(false);
			_btnVewLoeschen.setEnabled(true);
			_btnVewZuruecksetzen.setEnabled(true);
			_btnVewUebernehmen.setEnabled(true);
			_listAuswahl.setEnabled(false);
		}
		else {
			_btnVewNeu.setEnabled(true);
			_btnVewKopieren.setEnabled(true);
			_btnVewLoeschen.setEnabled(true);
			_btnVewZuruecksetzen.setEnabled(false);
			_btnVewUebernehmen.setEnabled(false);
			_listAuswahl.setEnabled(true);
		}
		// The folder button and the add button are enabled in both states. Only initialisiereDaten
		// disables them when no preset exists.
		_btnVewZielOrdner.setEnabled(true);
		_btnVewKonfigurationsBereichHinzufuegen.setEnabled(true);
	}

	/**
	 * Test des Plugin unter Standalone.
	 */
	public static void showGUI() {
		// Standalone test host: creates a shell, embeds the view in it, and runs the SWT event
		// loop until the shell is closed.
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		DatKat2HTML inst = new DatKat2HTML(shell, SWT.NULL);
		Point size = inst.getSize();
		shell.setLayout(new FillLayout());
		shell.layout();
		// initGUI sets the view to 1024 by 768, so normally computeTrim sizes the shell to fit
		// that client area plus borders and title. Packing is used only if the view reports no
		// size at all.
		if (size.x == 0 && size.y == 0) {
			inst.pack();
			shell.pack();
		}
		else {
			Rectangle shellBounds = shell.computeTrim(0, 0, size.x, size.y);
			shell.setSize(shellBounds.width, shellBounds.height);
		}
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	/**
	 * Sortiert die Liste der KonfigurationsBereichen
	 * 
	 * @param listeKB zu sortierende Liste der KonfigurationsBereichen.
	 * @return die sortierte Liste.
	 */
	private List<KonfigurationsBereich> sortiereListeKB(List<KonfigurationsBereich> listeKB) {
		// Sorts by KV first and KB second, both by plain String comparison. For example, (KV b, KB
		// x) and (KV a, KB z) come out with KV a first; entries with equal KVs are ordered by KB.
		KonfigurationsBereich[] arrayKB = listeKB.toArray(new KonfigurationsBereich[0]);
		Arrays.sort(arrayKB, new Comparator<KonfigurationsBereich>() {

			public int compare(KonfigurationsBereich o1, KonfigurationsBereich o2) {

				int sortKV = o1.getKv().compareTo(o2.getKv());
				if (sortKV != 0)
					return sortKV;

				return o1.getKb().compareTo(o2.getKb());
			}
		});
		// The given list object is cleared and refilled, so every holder of that same list sees
		// the sorted order. The return value is that same list.
		listeKB.clear();
		listeKB.addAll(Arrays.asList(arrayKB));

		return listeKB;
	}

	/**
	 * Wird bei Betätigung des Knopfes <em>Übernehmen</em> gestartet.
	 */
	public void uebernehmeDatenAusVoreinstellung() {

		// Assumes saving by default. Only a preset renamed to a name that is already taken asks
		// for confirmation.
		boolean speichern = true;

		KonvertierungsVorgabe konvertierungsVorgabe = leseDatenVerwaltung();
		// Keeping the same short name overwrites the preset without asking.
		if (!konvertierungsVorgabe.getKurzBezeichung().equals(_selektionAuswahlListe)) {
			if (_konvertierungsVorgaben.getMapKonvertierungsVorgaben().get(konvertierungsVorgabe.getKurzBezeichung()) != null) {
				if (!MessageDialog.openQuestion(getShell(), "Duplikat der Vorgabenamen", "Die Konvertierungsvorgabe "
						+ "mit dem Namen " + konvertierungsVorgabe.getKurzBezeichung() + " existiert schon in der Navigation.\n"
						+ "Soll die bestehende Vorgabe überschrieben werden?"))
					speichern = false;
			}
		}

		if (speichern) {
			// The old key is removed before the new one is put, so a rename leaves no entry under
			// the old name; with an unchanged name this simply replaces the value. All presets are
			// then written out together.
			_konvertierungsVorgaben.getMapKonvertierungsVorgaben().remove(_selektionAuswahlListe);
			_konvertierungsVorgaben.getMapKonvertierungsVorgaben()
					.put(konvertierungsVorgabe.getKurzBezeichung(), konvertierungsVorgabe);
			_konvertierungsVorgaben.speichereKonvertierungsVorgaben();

			_listAuswahl.setItems(_konvertierungsVorgaben.getSortiereListeDerKonvertierungsVorgabenKurzBezeichungen());
			_selektionAuswahlListe = konvertierungsVorgabe.getKurzBezeichung();
			_listAuswahl.setSelection(new String[] {_selektionAuswahlListe});
			// The progress bars are cleared because they belonged to an earlier run.
			_progressBarKonvGesamt.setSelection(0);
			_progressBarKonvKonfigurationsBereich.setSelection(0);

			// Clearing the flag before reloading lets the modify listeners see equal texts, which
			// unlocks the preset list again.
			_sindGUIDatenGeaendert = false;
			setzeDatenGUI();
		}
	}

	/**
	 * Überprüft, ob die Transformation tatsächlich auf das richtige KB durch die richtige KV zeigt.
	 * 
	 * @param konfVorgabe zu überprüfende Konfigurationsvorgabe.
	 */
	private void ueberpruefeKBMap(KonvertierungsVorgabe konfVorgabe) {

		// Collects replacements keyed by the old KB Pid, so the preset map is not changed while
		// its values are being iterated.
		Map<String, KonfigurationsBereich> mapAendern = new HashMap<String, KonfigurationsBereich>();
		KonfigurationsBereich kbGeprueft;

		// Bis max. 0.09
		int anzahlKB = konfVorgabe.getMapKonfigurationsBereich().size();
		int i = 0;
		for (KonfigurationsBereich kb : konfVorgabe.getMapKonfigurationsBereich().values()) {

			// Each stored file is parsed again. An entry is replaced when its file now yields
			// another KB or KV, including when it can no longer be read and both come back as the
			// _ungueltig text.
			kbGeprueft = erstelleKonfigurationsBereichAusXML(kb.getPfad());
			if (!kb.getKb().equals(kbGeprueft.getKb()) || !kb.getKv().equals(kbGeprueft.getKv()))
				mapAendern.put(kb.getKb(), kbGeprueft);

			// Spreads nine progress steps over the areas, offset by one: with three areas the bar
			// shows 1, 4 and 7. With no areas the loop body never runs, so the division is never
			// reached.
			float prozentAll = 9f / anzahlKB * i;
			_progressBarKonvGesamt.setSelection((int) prozentAll + 1);
			i++;
		}

		String messageGeaendert = "";

		// All changed entries are removed before any is added back, so two files that swapped
		// areas do not block each other.
		for (String kbPid : mapAendern.keySet()) {
			konfVorgabe.getMapKonfigurationsBereich().remove(kbPid);
		}

		for (KonfigurationsBereich kbNeu : mapAendern.values()) {
			// A new KB that an unchanged entry already holds is logged and dropped, so the preset
			// loses that row.
			if (konfVorgabe.getMapKonfigurationsBereich().get(kbNeu.getKb()) != null) {
				Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, "de.elbeto.pat.datkat2html", "Die Datei mit dem KB "
						+ "[" + kbNeu.getKb() + "] existieren schon in der Tabelle!"));
			}
			else {
				messageGeaendert += kbNeu.getPfad() + ", ";
				konfVorgabe.getMapKonfigurationsBereich().put(kbNeu.getKb(), kbNeu);
			}
		}

		if (!messageGeaendert.equals(""))
			Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, "de.elbeto.pat.datkat2html", "In den "
					+ "folgenden Tabelleeinträgen werden KV bzw. KB geändert: " + messageGeaendert + "!"));

		// Reloads the GUI, and with it _listeKB, only if the preset changed, so konvertieren
		// filters the updated list. The changes stay in memory until the presets are next saved.
		if (!mapAendern.isEmpty())
			setzeDatenGUI();

	}

	/**
	 * Überprüft, ob der gegebene Ordner existiert bzw. angelegt werden kann.
	 * 
	 * @param ordner zu überprüfender Zielordner (absoluter Pfad).
	 * @return <code>true</code>, falls der Ordner existiert, sonst <code>false</code>.
	 */
	private boolean ueberpruefeZielordner(String ordner) {
		// Only absolute paths in exactly the form File.getAbsolutePath produces are accepted. For
		// example, a relative name such as "out", or a path ending in a separator, differs from
		// its absolute form and is refused with a log entry.
		boolean existiert = true;
		File file = new File(ordner);
		if (ordner.equals(file.getAbsolutePath())) {
			// A missing folder is created together with any missing parents. mkdirs reports
			// failure by returning false, and a SecurityException is logged; an existing path
			// returns true with no further check.
			if (!file.exists()) {
				try {
					existiert = file.mkdirs();
				}
				catch (SecurityException e) {
					Log.zeigeInterneMultiMeldung("de.elbeto.pat.datkat2html", "Der Ordner [" + ordner + "] kann nicht erstellt werden!", e);
					existiert = false;
				}
			}
		}
		else {
			Log.zeige(Log.erzeugeMeldung(IStatus.ERROR, "de.elbeto.pat.datkat2html", "Der Ordner [" + ordner + "] kann nicht erstellt werden!"));
			existiert = false;
		}
		return existiert;
	}

	/**
	 * Verarbeitet die Selektion der Liste und schreibt die ausgewählte Konvertierungsvorgabe in die GUI.
	 */
	private void verarbeiteSelektionDerAuswahlListe() {

		// Takes the first selected name; the list was created without SWT.MULTI, so only one can
		// be selected. The bars are cleared because they described the previously selected preset.
		_selektionAuswahlListe = _listAuswahl.getSelection()[0];
		_progressBarKonvGesamt.setSelection(0);
		_progressBarKonvKonfigurationsBereich.setSelection(0);
		setzeDatenGUI();
		// Also shows the chosen preset in the workbench status line.
		ViewVerwaltung.zeigeStatusleisteText("Konvertierungsvorgabe: " + _selektionAuswahlListe);
	}

	public void widgetDefaultSelected(SelectionEvent event) {

		// Without a browser, the navigation tool items do nothing.
		if (_browser == null) return;
		if (event.getSource().equals(_titemAnsichtZurueck))
			_browser.back();

		if (event.getSource().equals(_titemAnsichtVorwaerts))
			_browser.forward();

		if (event.getSource().equals(_titemAnsichtNeuLaden))
			_browser.refresh();

		if (event.getSource().equals(_titemAnsichtStopp))
			_browser.stop();

		if (event.getSource().equals(_titemAnsichtOK))
			_browser.setUrl(_txtAnsichtURL.getText());
	}

	public void widgetSelected(SelectionEvent event) {

		// Shared handler for the five navigation tool items: back, forward, reload, stop, and OK,
		// which loads the address field.
		if (_browser == null) return;
		if (event.getSource().equals(_titemAnsichtZurueck))
			_browser.back();

		if (event.getSource().equals(_titemAnsichtVorwaerts))
			_browser.forward();

		if (event.getSource().equals(_titemAnsichtNeuLaden))
			_browser.refresh();

		if (event.getSource().equals(_titemAnsichtStopp))
			_browser.stop();

		if (event.getSource().equals(_titemAnsichtOK))
			_browser.setUrl(_txtAnsichtURL.getText());
	}

	/**
	 * Liefert die Elemente einer Liste als Tabelleninhalt.
	 */
	class TableContentProvider implements IStructuredContentProvider {

		public void dispose() {
		}

		public Object[] getElements(Object inputElement) {
			// The input must be a List, as both setInput calls pass. Its elements are returned as
			// an array in list order, which keeps table rows aligned with _listeKB indices.
			return ((List<?>) inputElement).toArray();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	/**
	 * Liefert entsprechend <code>columnIndex</code> die Spaltentexte (KV, KB, Pfad) eines Konfigurationsbereichs.
	 */
	class TableLabelProvider extends LabelProvider implements ITableLabelProvider {

		public Image getColumnImage(Object element, int columnIndex) {
			// No images come from the provider. Status icons are set on the items directly by
			// setzeDatenKonvertierungTabelle and konvertierungsProzessGeaendert.
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {

			if (element instanceof KonfigurationsBereich) {
				KonfigurationsBereich kb = (KonfigurationsBereich) element;
				// Columns 0, 1 and 5 get empty text, because they hold icons, checkboxes or the
				// file button instead.
				if (columnIndex == 2)
					return kb.getKv();
				else if (columnIndex == 3)
					return kb.getKb();
				if (columnIndex == 4)
					return kb.getPfad();
			}
			return "";
		}
	}
}
