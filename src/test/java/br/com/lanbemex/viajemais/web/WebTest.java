package br.com.lanbemex.viajemais.web;

import br.com.lanbemex.viajemais.util.PropertyHelper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.WebDriverWait;

import rjapi.RjApiStandIn;

/**
 * Runs the webapp of src/main/webapp in an embedded Jetty (once for all tests, with its H2
 * database and the RJ API stand-in) and drives it with a headless Chromium, as a user would.
 */
public abstract class WebTest {

	private static String baseUrl;

	private static String rjApiUrl;

	/** Starts the RJ API stand-in once, on a free port, and points the settings at it. */
	public static void standIn() throws Exception {
		if (rjApiUrl == null) {
			PropertyHelper.load("integracao-vendaweb.properties");
			int port = new RjApiStandIn(Paths.get("stubs/rjapi/rjapi-data.json")).start(0);
			rjApiUrl = "http://localhost:" + port + "/";
		}
		PropertyHelper.put("api.url.request", rjApiUrl);
	}

	protected static WebDriver driver;

	protected static final Path DOWNLOADS = Paths.get("target", "downloads");

	@BeforeClass
	public static void startBrowser() throws Exception {
		if (baseUrl == null) {
			Server server = new Server(0);
			WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
			webapp.setParentLoaderPriority(true);
			server.setHandler(webapp);
			server.start();
			standIn();
			baseUrl = "http://localhost:" + server.getURI().getPort();
		}
		System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
		ChromeOptions options = new ChromeOptions();
		options.setBinary("/usr/bin/chromium");
		options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage",
				"--disable-background-networking", "--disable-component-update", "--no-first-run",
				"--window-size=1280,900");
		Map<String, Object> prefs = new HashMap<>();
		prefs.put("download.default_directory", DOWNLOADS.toAbsolutePath().toString());
		prefs.put("download.prompt_for_download", false);
		options.setExperimentalOption("prefs", prefs);
		driver = new ChromeDriver(options);
	}

	@AfterClass
	public static void stopBrowser() {
		driver.quit();
	}

	@Before
	public void newSession() {
		driver.get(baseUrl + "/login.zul");
		driver.manage().deleteAllCookies();
	}

	/** Runs body with the webapp pointed at a second stand-in that holds this data. */
	protected void withStandIn(String data, Runnable body) throws Exception {
		Path file = Files.createTempFile("rjapi", ".json");
		Files.write(file, data.getBytes(StandardCharsets.UTF_8));
		RjApiStandIn other = new RjApiStandIn(file);
		PropertyHelper.put("api.url.request", "http://localhost:" + other.start(0) + "/");
		try {
			body.run();
		} finally {
			other.stop();
			standIn();
		}
	}

	protected static String shippedData() throws Exception {
		return new String(Files.readAllBytes(Paths.get("stubs/rjapi/rjapi-data.json")), StandardCharsets.UTF_8);
	}

	protected void open(String path) {
		driver.get(baseUrl + path);
		waitZk();
	}

	/** Waits until ZK has answered every request the page sent. */
	protected void waitZk() {
		try {
			Thread.sleep(150);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		new WebDriverWait(driver, Duration.ofSeconds(20)).until(d -> Boolean.TRUE.equals(js(
				"return document.readyState == 'complete' && typeof zAu != 'undefined' && !zAu.processing() && !jq('.z-loading').is(':visible');")));
	}

	protected Object js(String script, Object... args) {
		return ((JavascriptExecutor) driver).executeScript(script, args);
	}

	/** The DOM element of the visible ZK component with this id (its last one, the newest window's). */
	protected WebElement zk(String id) {
		@SuppressWarnings("unchecked")
		List<WebElement> found = (List<WebElement>) js("return jq('$" + id + "').toArray();");
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	/** The input element of a ZK input component (textbox, intbox, datebox, combobox, ...). */
	private WebElement input(String id) {
		WebElement element = zk(id);
		if (!"INPUT".equalsIgnoreCase(element.getTagName()) && !"TEXTAREA".equalsIgnoreCase(element.getTagName()))
			element = element.findElement(By.tagName("input"));
		return element;
	}

	protected void type(String id, String text) {
		WebElement input = input(id);
		if (zk(id).getAttribute("class").contains("z-timebox")) {
			// A timebox takes its digits over the mask it shows.
			input.click();
			input.sendKeys(org.openqa.selenium.Keys.HOME, text.replace(":", ""));
		} else {
			// Typed over the selected old text, as a user would, so no empty value is sent between.
			input.sendKeys(org.openqa.selenium.Keys.chord(org.openqa.selenium.Keys.CONTROL, "a"),
					text.isEmpty() ? org.openqa.selenium.Keys.DELETE.toString() : text);
		}
		js("jq(arguments[0]).trigger('blur');", input);
		waitZk();
	}

	protected void click(String id) {
		zk(id).click();
		waitZk();
	}

	protected boolean visible(String id) {
		WebElement element = zk(id);
		return element != null && element.isDisplayed();
	}

	/** The text of each row of a listbox (or grid), cells joined by " | ". */
	@SuppressWarnings("unchecked")
	protected List<String> rows(String id) {
		waitZk();
		return (List<String>) js("return jq(arguments[0]).find('.z-listitem, .z-row').toArray()"
				+ ".map(r => jq(r).children().toArray().map(c => c.innerText.trim()).join(' | '));", zk(id));
	}

	/** The row of a listbox that holds this text. */
	private WebElement listitem(String listbox, String rowText) {
		return (WebElement) js("return jq(arguments[0]).find('.z-listitem').toArray()"
				+ ".find(r => r.innerText.includes(arguments[1]));", zk(listbox), rowText);
	}

	protected void doubleClick(String listbox, String rowText) {
		new org.openqa.selenium.interactions.Actions(driver).doubleClick(listitem(listbox, rowText)).perform();
		waitZk();
	}

	/** Clicks the row of a listbox that holds this text, selecting it. */
	protected void clickRow(String listbox, String rowText) {
		listitem(listbox, rowText).click();
		waitZk();
	}

	/** Opens a combobox and picks the item with this label. */
	protected void select(String combobox, String label) {
		WebElement item = null;
		for (int i = 0; i < 3 && item == null; i++) {
			zk(combobox).findElement(By.cssSelector(".z-combobox-button")).click();
			waitZk();
			item = (WebElement) js("var label = arguments[0]; return jq('.z-comboitem:visible').toArray()"
					+ ".find(i => i.innerText.replace(/\\s+/g, ' ').trim() == label);", label);
		}
		item.click();
		waitZk();
	}

	protected String value(String id) {
		return input(id).getAttribute("value");
	}

	/** Clicks a download button and returns the file the browser saved under this name. */
	protected byte[] download(String button, String filename) throws Exception {
		Path file = DOWNLOADS.resolve(filename);
		Files.createDirectories(DOWNLOADS);
		Files.deleteIfExists(file);
		click(button);
		for (int i = 0; i < 100 && !Files.exists(file); i++)
			Thread.sleep(100);
		return Files.readAllBytes(file);
	}

	/** Opens the menu that holds this item and clicks it. */
	protected void menu(String id) {
		js("zk.Widget.$(jq('$" + id + "')).parent.parent.$n().click();");
		waitZk();
		click(id);
	}

	protected void login(String username, String senha) {
		driver.manage().deleteAllCookies();
		open("/index.zul");
		type("txtLogin", username);
		type("txtSenha", senha);
		click("btnAcessar");
	}

	/** The text of the open message box, or null. */
	protected String message() {
		waitZk();
		List<WebElement> boxes = driver.findElements(By.cssSelector(".z-messagebox"));
		return boxes.isEmpty() ? null : boxes.get(boxes.size() - 1).getText();
	}

	/** Presses the message box's button with this text (OK, Sim, Não, ...). */
	protected void answer(String button) {
		List<WebElement> windows = driver.findElements(By.cssSelector(".z-messagebox-window"));
		windows.get(windows.size() - 1).findElement(By.xpath(".//button[normalize-space()='" + button + "']")).click();
		waitZk();
	}
}
