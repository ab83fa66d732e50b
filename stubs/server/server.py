#!/usr/bin/env python3
"""Stand-in for the app's REST server (the real one can't be had here).

Answers every call of Network.RetrofitApiInterface under /api/, computed from data.json beside it
and its own state (logged-in tokens, likes, push tokens and settings), and serves the files of
files/ under /files/ with Content-Length. Listens on 127.0.0.1; the port comes from --port or the
STUB_PORT setting (8765 by default, 0 for any free port). Prints "listening on <url>" once ready.
"""
import argparse
import json
import os
import secrets
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
PER_PAGE = 10


class State:
    def __init__(self, data):
        self.data = data
        self.lock = threading.Lock()
        self.tokens = {}  # api_token -> user
        self.likes = {c["uuid"]: set(c.get("liked_by", [])) for c in data["comments"]}
        self.push_tokens = {}  # user uuid or device id -> push token
        self.push_settings = {}  # user uuid -> {type: status}

    def user(self, token):
        return self.tokens.get(token) if token else None


def page_of(items, page, per_page):
    page = max(page, 1)
    start = (page - 1) * per_page
    return {"data": items[start:start + per_page],
            "meta": {"current_page": page, "per_page": per_page, "total": len(items)}}


class Handler(BaseHTTPRequestHandler):
    state = None

    def log_message(self, fmt, *args):
        sys.stderr.write("stub: " + fmt % args + "\n")

    # --- plumbing -------------------------------------------------------------------------
    def params(self):
        query = parse_qs(urlparse(self.path).query, keep_blank_values=True)
        if self.command == "POST":
            length = int(self.headers.get("Content-Length") or 0)
            query.update(parse_qs(self.rfile.read(length).decode("utf-8"), keep_blank_values=True))
        return {k: v[0] for k, v in query.items()}

    def send_json(self, code, body):
        raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def base(self):
        return "http://127.0.0.1:%d" % self.server.server_address[1]

    def do_GET(self):
        self.route()

    def do_POST(self):
        self.route()

    def route(self):
        path = urlparse(self.path).path
        if path.startswith("/files/"):
            return self.send_file(path[len("/files/"):])
        name = path[len("/api/"):].strip("/") if path.startswith("/api/") else None
        handler = ROUTES.get((self.command, name))
        if handler is None:
            return self.send_json(404, {"message": "not found"})
        p = self.params()
        st = self.state
        with st.lock:
            token = p.get("api_token", "")
            user = st.user(token)
            need, optional = handler.__dict__.get("needs_token"), handler.__dict__.get("optional_token")
            # A token the server doesn't know is refused where the call needs one, and wherever it
            # is sent at all, so a stale session is logged out.
            if (need and user is None) or (optional and token and user is None):
                return self.send_json(401, {"message": "unauthorized"})
            code, body = handler(self, p, user)
        self.send_json(code, body)

    def send_file(self, name):
        path = os.path.join(HERE, "files", os.path.basename(name))
        if not os.path.isfile(path):
            return self.send_json(404, {"message": "no file"})
        with open(path, "rb") as f:
            raw = f.read()
        self.send_response(200)
        self.send_header("Content-Length", str(len(raw)))
        self.send_header("Content-Type", "application/octet-stream")
        self.end_headers()
        self.wfile.write(raw)

    # --- calls ----------------------------------------------------------------------------
    def configs(self, p, user):
        return 200, self.state.data["configs"]

    def first_page(self, p, user):
        d = self.state.data
        settings = dict(d["settings"])
        settings["file_url"] = self.base() + "/files/"
        settings["server_url"] = self.base() + "/api/"
        settings["new_app_url"] = self.base() + "/files/" + settings["new_app_url"]
        settings["version_text"] = settings["version_text"].replace("{files}", self.base() + "/files/")
        return 200, {"current_time": 0, "settings": settings, "popup": d["popup"],
                     "static_uuids": d["static_uuids"], "message_count": 0}

    def dashboard(self, p, user):
        parent = p.get("btn_id", "")
        buttons = [b for b in self.state.data["dashboard"] if b.get("parent", "") == parent]
        buttons = [{k: v for k, v in b.items() if k != "parent"} for b in buttons]
        return 200, page_of(buttons, int(p.get("page") or 0), int(p.get("per_page") or PER_PAGE))

    def login(self, p, user):
        for u in self.state.data["users"]:
            if u["mobile"] == p.get("mobile", "").strip():
                token = secrets.token_hex(16)
                self.state.tokens[token] = u
                return 200, {"api_token": token, "uuid": u["uuid"], "firstName": u["firstName"],
                             "lastName": u["lastName"], "mobile": u["mobile"]}
        return 404, {"message": "user not found"}

    def logout(self, p, user):
        self.state.tokens.pop(p.get("api_token", ""), None)
        return 201, {"status": 1, "message": "logged out"}

    def shop_categories(self, p, user):
        d = self.state.data
        return 200, {"parents": d["categories"], "static_category": d["static_category"]}

    def products(self, p, user, kind):
        cat = p.get("category_uuid", "")
        items = [x for x in self.state.data["products"] if x["kind"] == kind and x["category"] == cat]
        return 200, page_of(items, int(p.get("page") or 1), PER_PAGE)

    def shop_products(self, p, user):
        return self.products(p, user, "shop")

    def trains(self, p, user):
        return self.products(p, user, "train")

    def product(self, p, user):
        d = self.state.data
        course = next((c for c in d["courses"] if c["uuid"] == p.get("product_uuid")), None)
        if course is None:
            return 404, {"message": "no product"}
        parent = next((x for x in d["products"] if x["uuid"] == course["parent"]), None)
        info = {k: course[k] for k in ("uuid", "title", "image", "description", "tags", "price")}
        return 200, {"data": {"information": info, "list": course["files"], "parent": parent,
                              "meta": {"current_page": 1, "per_page": len(course["files"]),
                                       "total": len(course["files"])},
                              "config": {"comment_able": 1}}, "max_size": 0}

    def favorites(self, p, user):
        by_uuid = {x["uuid"]: x for x in self.state.data["products"]}
        items = [by_uuid[u] for u in user.get("favorites", [])]
        return 200, page_of(items, int(p.get("page") or 1), PER_PAGE)

    def comments(self, p, user):
        st = self.state
        items = []
        for c in st.data["comments"]:
            if c["product_uuid"] != p.get("product_uuid"):
                continue
            row = {k: v for k, v in c.items() if k not in ("liked_by", "product_uuid")}
            row["likes_count"] = len(st.likes[c["uuid"]])
            row["vote_status"] = 1 if user and user["uuid"] in st.likes[c["uuid"]] else 0
            items.append(row)
        body = page_of(items, int(p.get("page") or 1), PER_PAGE)
        body["max_upload_size"] = st.data["settings"]["max_upload_size"]
        return 200, body

    def vote(self, p, user):
        likes = self.state.likes.get(p.get("message_uuid"))
        if likes is None:
            return 404, {"message": "no comment"}
        if user["uuid"] in likes:
            likes.discard(user["uuid"])
            vote = 0
        else:
            likes.add(user["uuid"])
            vote = 1
        return 200, {"vote": vote, "likes_count": len(likes)}

    def results(self, p, user):
        items = [r for r in self.state.data["results"] if r["class_id"] == p.get("class_id")]
        return 200, page_of(items, int(p.get("page") or 1), int(p.get("per_page") or PER_PAGE))

    def push_token(self, p, user):
        key = user["uuid"] if user else p.get("device_id", "")
        if self.command == "POST":
            self.state.push_tokens[key] = p.get("push_token", "")
        return 200, {"data": {"uuid": key, "push_token": self.state.push_tokens.get(key)}}

    def push_settings(self, p, user):
        mine = self.state.push_settings.setdefault(user["uuid"], {})
        if self.command == "POST":
            mine[int(p["type"])] = int(p["status"])
            return 200, {"status": 1, "message": "saved"}
        rows = [dict(s, status=mine.get(s["type"], s["status"])) for s in self.state.data["push_settings"]]
        return 200, {"data": rows}


def needs_token(f):
    f.needs_token = True
    return f


def optional_token(f):
    f.optional_token = True
    return f


H = Handler
ROUTES = {
    ("GET", "configs"): H.configs,
    ("GET", "first_page"): optional_token(H.first_page),
    ("GET", "dashboard"): H.dashboard,
    ("POST", "login"): H.login,
    ("POST", "logout"): H.logout,
    ("GET", "shop/categories"): optional_token(H.shop_categories),
    ("GET", "shop/products"): optional_token(H.shop_products),
    ("GET", "trains"): optional_token(H.trains),
    ("GET", "product"): optional_token(H.product),
    ("GET", "favorites"): needs_token(H.favorites),
    ("GET", "comments"): optional_token(H.comments),
    ("POST", "vote"): needs_token(H.vote),
    ("GET", "results"): optional_token(H.results),
    ("GET", "webinar/results"): optional_token(H.results),
    ("POST", "push_token"): optional_token(H.push_token),
    ("GET", "push_token"): optional_token(H.push_token),
    ("GET", "push_settings"): needs_token(H.push_settings),
    ("POST", "push_settings"): needs_token(H.push_settings),
}


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=int(os.environ.get("STUB_PORT", "8765")))
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        Handler.state = State(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d/api/" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
