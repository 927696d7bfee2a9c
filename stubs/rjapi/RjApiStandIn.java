/*
 * Stand-in for the RJ API, the loyalty back end that the back office calls through RjApiClient.
 * The real server cannot be had here. This one answers only the paths that the rjapi/service
 * classes call, checks basic auth against its own setting, keeps in memory what it is sent and
 * computes every answer from the data it read at start (rjapi-data.json, beside this file).
 */
package rjapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RjApiStandIn {

	private static final String ADM = "fidelidade/adm/";

	private final JsonObject data;
	private HttpServer server;

	public RjApiStandIn(Path dataFile) throws IOException {
		data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	public static void main(String[] args) throws IOException {
		RjApiStandIn standIn = new RjApiStandIn(Paths.get(args.length > 0 ? args[0] : "stubs/rjapi/rjapi-data.json"));
		int port = standIn.start(standIn.data.getAsJsonObject("configuracao").get("porta").getAsInt());
		System.out.println("RJ API stand-in on http://localhost:" + port + "/");
	}

	/** Listens on localhost; port 0 takes a free one. Returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		JsonElement answer;
		try {
			String expected = "Basic " + Base64.getEncoder().encodeToString(
					data.getAsJsonObject("configuracao").get("credencial").getAsString().getBytes(StandardCharsets.UTF_8));
			if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization")))
				throw new Erro(401, "Credencial inválida");
			answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath().substring(1), body(exchange));
		} catch (Erro e) {
			status = e.status;
			JsonObject message = new JsonObject();
			message.addProperty("message", e.getMessage());
			answer = message;
		} catch (RuntimeException e) {
			status = 400;
			JsonObject message = new JsonObject();
			message.addProperty("message", "Requisição inválida: " + e);
			answer = message;
		}
		byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The request body, decoded with the charset of its Content-Type (ISO-8859-1 by default). */
	private static JsonElement body(HttpExchange exchange) throws IOException {
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		Matcher charset = Pattern.compile("charset=([\\w-]+)").matcher(type);
		try (InputStream in = exchange.getRequestBody()) {
			String text = new String(in.readAllBytes(), charset.find() ? Charset.forName(charset.group(1)) : StandardCharsets.ISO_8859_1);
			return text.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
		}
	}

	private JsonElement answer(String method, String path, JsonElement body) {
		String[] parts = path.split("/");
		String route = method + " " + (path.startsWith(ADM) ? path.substring(ADM.length()) : path);
		if (route.equals("GET constante"))
			return list("constantes");
		if (route.startsWith("GET cliente/"))
			return clienteFidelidade(cliente(parts[3], parts.length > 4 ? parts[4] : null));
		if (route.equals("GET categoriaCliente"))
			return list("categoriasCliente");
		if (route.equals("POST adicionarCategoriaCliente"))
			return salvarCategoria(body.getAsJsonObject(), true);
		if (route.equals("PUT atualizarCategoriaCliente"))
			return salvarCategoria(body.getAsJsonObject(), false);
		if (route.startsWith("DELETE removerCategoriaCliente/"))
			return remover("categoriasCliente", "categoriaClienteId", parts[3]);
		if (route.equals("GET campanha"))
			return list("campanhas");
		if (route.startsWith("GET campanha/"))
			return porId("campanhas", "campanhaId", parts[3]);
		if (route.equals("POST adicionarCampanha"))
			return inserir("campanhas", "campanhaId", body.getAsJsonObject());
		if (route.equals("PUT atualizarCampanha"))
			return substituir("campanhas", "campanhaId", body.getAsJsonObject());
		if (route.equals("GET canalVenda"))
			return list("canaisVenda");
		if (route.equals("POST buscarAgencia"))
			return buscarPorCodigo("agencias", body);
		if (route.equals("POST buscarLinha"))
			return buscarPorCodigo("linhas", body);
		if (route.equals("GET catalogo/buscaTipoIdentificacion/"))
			return list("tiposDocumento");
		if (route.equals("GET classe"))
			return list("classes");
		if (route.equals("POST classe/limite/resgate-mensal"))
			return limiteClasse(body.getAsJsonObject());
		if (route.equals("GET buscarProdutosMarketplace"))
			return list("produtosMarketplace");
		if (route.equals("POST cadastrarProdutoMarketplace"))
			return inserir("produtosMarketplace", "produtoId", body.getAsJsonObject());
		if (route.equals("PUT atualizarProdutoMarketplace"))
			return substituir("produtosMarketplace", "produtoId", body.getAsJsonObject());
		if (route.equals("POST creditoManual"))
			return movimentoManual(body.getAsJsonObject(), "CREDITO");
		if (route.equals("POST debitoManual"))
			return movimentoManual(body.getAsJsonObject(), "DEBITO");
		if (route.equals("GET vigenciaPontos"))
			return data.has("vigenciaPontos") ? data.get("vigenciaPontos") : new JsonObject();
		if (route.equals("POST cadastrarVigenciaPontos") || route.equals("PUT atualizarVigenciaPontos")) {
			JsonObject vigencia = body.getAsJsonObject();
			vigencia.addProperty("id", 1);
			data.add("vigenciaPontos", vigencia);
			return vigencia;
		}
		if (route.startsWith("POST relatorio/"))
			return relatorio(parts[3], body.getAsJsonObject());
		throw new Erro(404, "Serviço não encontrado: " + method + " " + path);
	}

	// ---- lists kept in memory ----

	private JsonArray list(String name) {
		if (!data.has(name))
			data.add(name, new JsonArray());
		return data.getAsJsonArray(name);
	}

	private JsonObject porId(String name, String idField, String id) {
		for (JsonElement element : list(name))
			if (text(element.getAsJsonObject(), idField).equals(id))
				return element.getAsJsonObject();
		throw new Erro(404, "Registro não encontrado: " + id);
	}

	private JsonObject inserir(String name, String idField, JsonObject item) {
		int next = 0;
		for (JsonElement element : list(name))
			next = Math.max(next, element.getAsJsonObject().get(idField).getAsInt());
		item.addProperty(idField, next + 1);
		list(name).add(item);
		return item;
	}

	private JsonObject substituir(String name, String idField, JsonObject item) {
		JsonArray items = list(name);
		items.set(indexOf(items, porId(name, idField, text(item, idField))), item);
		return item;
	}

	private JsonObject remover(String name, String idField, String id) {
		JsonObject item = porId(name, idField, id);
		list(name).remove(item);
		return item;
	}

	private static int indexOf(JsonArray items, JsonElement item) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i) == item)
				return i;
		return -1;
	}

	private JsonArray filter(String name, Predicate<JsonObject> test) {
		JsonArray found = new JsonArray();
		for (JsonElement element : list(name))
			if (test.test(element.getAsJsonObject()))
				found.add(element);
		return found;
	}

	/** Agências and linhas whose code is the one sent, or whose description holds it. */
	private JsonArray buscarPorCodigo(String name, JsonElement body) {
		String codigo = text(body.getAsJsonObject(), "codigo").trim().toUpperCase();
		return filter(name, item -> !codigo.isEmpty() && (text(item, "codigo").equalsIgnoreCase(codigo)
				|| text(item, "descricao").toUpperCase().contains(codigo)));
	}

	// ---- categorias de cliente ----

	private JsonObject salvarCategoria(JsonObject categoria, boolean nova) {
		int inicial = categoria.get("faixaPontosInicial").getAsInt();
		int fim = categoria.get("faixaPontosFinal").getAsInt();
		String id = text(categoria, "categoriaClienteId");
		for (JsonElement element : list("categoriasCliente")) {
			JsonObject outra = element.getAsJsonObject();
			if (!nova && text(outra, "categoriaClienteId").equals(id))
				continue;
			if (inicial <= outra.get("faixaPontosFinal").getAsInt() && outra.get("faixaPontosInicial").getAsInt() <= fim)
				throw new Erro(400, "A nova faixa de pontos colide com uma faixa já existente");
		}
		int porDia = categoria.get("maximoResgatePorDia").getAsInt();
		for (String mes : text(categoria, "limiteResgateMeses").split(",\\s*"))
			if (mes.contains(":") && porDia > Integer.parseInt(mes.substring(mes.indexOf(':') + 1).trim()))
				throw new Erro(400, "Limite de resgates diário não pode ser maior que o mensal.");
		return nova ? inserir("categoriasCliente", "categoriaClienteId", categoria)
				: substituir("categoriasCliente", "categoriaClienteId", categoria);
	}

	private JsonObject limiteClasse(JsonObject limite) {
		JsonObject classe = porId("classes", "id", text(limite, "id"));
		classe.add("limiteResgateMensal", limite.get("limiteResgateMensal"));
		classe.add("limitePorViagem", limite.get("limitePorViagem"));
		return classe;
	}

	// ---- clientes and their movements ----

	private JsonObject cliente(String documento, String empresa) {
		for (JsonElement element : list("clientes")) {
			JsonObject cliente = element.getAsJsonObject();
			boolean documentoConfere = documento.equals(text(cliente, "documentoUm")) || documento.equals(text(cliente, "documentoDois"));
			if (documentoConfere && (empresa == null || empresa.equals(text(cliente, "empresaId"))))
				return cliente;
		}
		throw new Erro(404, "Cliente não encontrado para o documento " + documento);
	}

	private JsonObject clientePorId(String clienteId) {
		return porId("clientes", "clienteId", clienteId);
	}

	private JsonObject clienteFidelidade(JsonObject cliente) {
		JsonObject dto = cliente.deepCopy();
		dto.addProperty("pontos", saldo(text(cliente, "clienteId"), null)[2]);
		return dto;
	}

	/** Entradas, saídas and saldo of a client, over the movements before the given day (all when null). */
	private int[] saldo(String clienteId, String ate) {
		int entradas = 0, saidas = 0;
		for (JsonElement element : list("movimentos")) {
			JsonObject movimento = element.getAsJsonObject();
			if (!text(movimento, "clienteId").equals(clienteId) || (ate != null && dia(movimento, "dataVenda").compareTo(ate) >= 0))
				continue;
			if ("CREDITO".equals(text(movimento, "natureza")))
				entradas += movimento.get("pontos").getAsInt();
			else
				saidas += movimento.get("pontos").getAsInt();
		}
		return new int[] { entradas, saidas, entradas - saidas };
	}

	private JsonObject movimentoManual(JsonObject pedido, String natureza) {
		String clienteId = text(pedido, "clienteId");
		JsonObject cliente = clientePorId(clienteId);
		int qtd = pedido.get("qtd").getAsInt();
		if (qtd <= 0)
			throw new Erro(400, "A quantidade de pontos deve ser maior que zero.");
		if ("DEBITO".equals(natureza) && qtd > saldo(clienteId, null)[2])
			throw new Erro(400, "Saldo insuficiente para o débito.");
		JsonObject movimento = new JsonObject();
		movimento.addProperty("clienteId", cliente.get("clienteId").getAsInt());
		movimento.addProperty("empresaId", pedido.get("empresaId").getAsInt());
		movimento.addProperty("dataVenda", LocalDate.now().toString());
		movimento.addProperty("pontos", qtd);
		movimento.addProperty("tipo", text(pedido, "motivo"));
		movimento.addProperty("natureza", natureza);
		list("movimentos").add(movimento);
		return movimento;
	}

	// ---- reports ----

	private JsonArray relatorio(String nome, JsonObject filtro) {
		String inicio = text(filtro, "dataInicioConsulta");
		String fim = text(filtro, "dataFimConsulta");
		JsonArray linhas = new JsonArray();
		switch (nome) {
		case "pontuacao": {
			JsonObject cliente = clientePorId(text(filtro, "idCliente"));
			JsonObject linha = new JsonObject();
			linha.add("nome", cliente.get("nome"));
			linha.add("documento", cliente.get("documentoUm"));
			linha.addProperty("saldoAtual", saldo(text(cliente, "clienteId"), null)[2]);
			linhas.add(linha);
			return linhas;
		}
		case "movimento": {
			// Its end day is the day after the period, and is left out of the rows and the totals.
			String clienteId = text(filtro, "idCliente");
			JsonObject cliente = clientePorId(clienteId);
			int[] saldo = saldo(clienteId, fim);
			for (JsonElement element : filter("movimentos", m -> text(m, "clienteId").equals(clienteId)
					&& text(m, "empresaId").equals(text(filtro, "idEmpresa"))
					&& entre(dia(m, "dataVenda"), inicio, fim) && !dia(m, "dataVenda").equals(fim))) {
				JsonObject linha = element.getAsJsonObject().deepCopy();
				linha.add("numeroDocumento", cliente.get("documentoUm"));
				linha.add("nomeCliente", cliente.get("nome"));
				linha.add("categoriaCliente", cliente.get("categoria"));
				linha.add("dataCadastro", cliente.get("dataCadastro"));
				linha.addProperty("statusCliente", cliente.get("status").getAsBoolean() ? 1 : 0);
				linha.addProperty("empresaCliente", nomeEmpresa(text(linha, "empresaId")));
				linha.addProperty("saldoEntradas", saldo[0]);
				linha.addProperty("saldoSaidas", saldo[1]);
				linhas.add(linha);
			}
			return linhas;
		}
		case "cadastroClienteAnalitico": {
			for (JsonElement element : filter("clientes", c -> text(c, "empresaId").equals(text(filtro, "empresaId"))
					&& entre(dia(c, "dataCadastro"), inicio, fim))) {
				JsonObject cliente = element.getAsJsonObject();
				JsonObject linha = new JsonObject();
				linha.add("clienteId", cliente.get("clienteId"));
				linha.add("nomeCliente", cliente.get("nome"));
				linha.add("documento", cliente.get("documentoUm"));
				linha.add("dataCadastro", cliente.get("dataCadastro"));
				linha.add("dataNascimento", cliente.get("dataNascimento"));
				linha.add("telefone", cliente.get("telefone"));
				linha.add("email", cliente.get("email"));
				linhas.add(linha);
			}
			return linhas;
		}
		case "cadastroClienteSintetico": {
			Map<String, Integer> porMes = new TreeMap<>();
			for (JsonElement element : filter("clientes", c -> entre(dia(c, "dataCadastro"), inicio, fim)))
				porMes.merge(dia(element.getAsJsonObject(), "dataCadastro").substring(0, 7), 1, Integer::sum);
			porMes.forEach((mes, quantidade) -> {
				JsonObject linha = new JsonObject();
				linha.addProperty("dataCadastro", periodo(mes));
				linha.addProperty("quantidade", quantidade);
				linhas.add(linha);
			});
			return linhas;
		}
		case "resgateMensal":
		case "resgateMensalSintetico": {
			Map<String, int[]> porMes = new TreeMap<>();
			for (JsonElement element : filter("movimentos", m -> "RESCATES".equals(text(m, "tipo"))
					&& text(m, "empresaId").equals(text(filtro, "empresaId")) && entre(dia(m, "dataVenda"), inicio, fim))) {
				JsonObject movimento = element.getAsJsonObject();
				JsonObject linha = new JsonObject();
				linha.add("documento", clientePorId(text(movimento, "clienteId")).get("documentoUm"));
				linha.add("dataVenda", movimento.get("dataVenda"));
				linha.add("bilhete", movimento.get("numBilhete"));
				linha.add("origem", movimento.get("origem"));
				linha.add("destino", movimento.get("destino"));
				linha.add("pontos", movimento.get("pontos"));
				linhas.add(linha);
				int[] total = porMes.computeIfAbsent(dia(movimento, "dataVenda").substring(0, 7), k -> new int[2]);
				total[0] += movimento.get("pontos").getAsInt();
				total[1]++;
			}
			if (nome.equals("resgateMensal"))
				return linhas;
			JsonArray totais = new JsonArray();
			porMes.forEach((mes, total) -> {
				JsonObject linha = new JsonObject();
				linha.addProperty("periodo", periodo(mes));
				linha.addProperty("totalPontos", total[0]);
				linha.addProperty("qtdBilhetes", total[1]);
				totais.add(linha);
			});
			return totais;
		}
		default:
			throw new Erro(404, "Relatório não encontrado: " + nome);
		}
	}

	private String nomeEmpresa(String empresaId) {
		JsonArray empresas = filter("empresas", e -> text(e, "empresaId").equals(empresaId));
		return empresas.size() == 0 ? null : text(empresas.get(0).getAsJsonObject(), "nome");
	}

	/** The day (yyyy-MM-dd) of a date field. */
	private static String dia(JsonObject item, String field) {
		String value = text(item, field);
		return value.length() > 10 ? value.substring(0, 10) : value;
	}

	/** MM/yyyy of a month (yyyy-MM). */
	private static String periodo(String mes) {
		return mes.substring(5, 7) + "/" + mes.substring(0, 4);
	}

	private static boolean entre(String dia, String inicio, String fim) {
		return !dia.isEmpty() && (inicio.isEmpty() || dia.compareTo(inicio) >= 0) && (fim.isEmpty() || dia.compareTo(fim) <= 0);
	}

	private static String text(JsonObject item, String field) {
		JsonElement value = item.get(field);
		if (value == null || value.isJsonNull())
			return "";
		return value.getAsString();
	}

	private static class Erro extends RuntimeException {
		private static final long serialVersionUID = 1L;
		private final int status;

		Erro(int status, String message) {
			super(message);
			this.status = status;
		}
	}
}
