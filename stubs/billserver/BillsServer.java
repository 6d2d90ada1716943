// Stand-in for the bills server behind com.calnozo.accounts.network.KeepUrl, kept in memory,
// for running and testing the app on this machine.
package billserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class BillsServer {

    private static final DateTimeFormatter BILL_DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class AddBody {
        String userId, billMoney, billTime, billTo, billType;
    }

    static class Bill {
        String id, userId, createTime, billTime, billTo, billType;
        BigDecimal billMoney;
        // null when billTime is not a "yyyy-M-d" date; such bills never match a month
        transient LocalDate day;
    }

    static class Page {
        int total, size, current, pages;
        List<Bill> records;
    }

    static class Statistics {
        BigDecimal monthIncome = BigDecimal.ZERO, monthExpense = BigDecimal.ZERO, monthBalance;
    }

    static class PageWithStatistics {
        Page page = new Page();
        Statistics statistics = new Statistics();
    }

    private final Gson gson = new Gson();
    private final List<Bill> bills = new CopyOnWriteArrayList<>();
    private final AtomicLong lastId = new AtomicLong();
    private final HttpServer server;

    public BillsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        try {
            if (route.equals("POST /biz/notesBill/add")) {
                add(ex);
            } else if (route.equals("GET /biz/notesBill/pageWithStatistics")) {
                page(ex);
            } else {
                send(ex, 404, "text/plain", "没有这个接口");
            }
        } catch (RuntimeException e) {
            // bad JSON or a missing/non-numeric current or size
            send(ex, 400, "text/plain", "请求有误");
        }
    }

    private void add(HttpExchange ex) throws IOException {
        String json = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        AddBody body = gson.fromJson(json, AddBody.class);
        if (body == null || body.userId == null || body.userId.isEmpty()) {
            send(ex, 400, "text/plain", "缺少用户");
            return;
        }
        BigDecimal money;
        try {
            money = new BigDecimal(body.billMoney);
        } catch (NumberFormatException | NullPointerException e) {
            send(ex, 400, "text/plain", "金额不是数字");
            return;
        }
        Bill bill = new Bill();
        bill.id = String.valueOf(lastId.incrementAndGet());
        bill.userId = body.userId;
        bill.createTime = LocalDateTime.now().format(CREATED);
        bill.billTime = body.billTime;
        bill.billTo = body.billTo;
        bill.billType = body.billType;
        bill.billMoney = money;
        try {
            bill.day = LocalDate.parse(body.billTime, BILL_DAY);
        } catch (DateTimeParseException | NullPointerException ignored) {
        }
        bills.add(bill);
        send(ex, 200, "application/json", gson.toJson(bill.id));
    }

    private void page(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int requested = Math.max(1, Integer.parseInt(q.get("current")));
        int size = Math.max(1, Integer.parseInt(q.get("size")));
        String userId = q.get("userId"), month = q.get("billTime");

        PageWithStatistics result = new PageWithStatistics();
        Statistics stats = result.statistics;
        List<Bill> matching = new ArrayList<>();
        for (Bill bill : bills) {
            if (bill.day == null || !bill.userId.equals(userId)
                    || !YearMonth.from(bill.day).toString().equals(month)) continue;
            matching.add(bill);
            if ("income".equals(bill.billType)) stats.monthIncome = stats.monthIncome.add(bill.billMoney);
            if ("expense".equals(bill.billType)) stats.monthExpense = stats.monthExpense.add(bill.billMoney);
        }
        stats.monthBalance = stats.monthIncome.subtract(stats.monthExpense);
        matching.sort(Comparator.comparing((Bill b) -> b.day).thenComparingLong(b -> Long.parseLong(b.id)).reversed());

        Page page = result.page;
        page.total = matching.size();
        page.size = size;
        page.pages = (page.total + size - 1) / size;
        page.current = Math.min(requested, page.pages);
        int from = (requested - 1) * size;
        page.records = from < page.total ? matching.subList(from, Math.min(page.total, from + size)) : List.of();
        send(ex, 200, "application/json", gson.toJson(result));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BillsServer server = new BillsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.start();
        System.out.println("Bills server listening on http://"
                + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port() + "/");
    }
}
