#!/bin/bash
# Stand-in for the kiosk's two IPP printers: Debian's ippeveprinter (package cups-ipp-utils), one
# black-and-white and one colour, both taking PDF, PWG raster and AirPrint raster, one- and
# two-sided, on loopback ports. Each keeps what it receives in its own spool folder.
#   stubs/printers.sh start [dir]   starts dbus and avahi-daemon if not running, then both printers
#                                   (exit 3: both were already running)
#   stubs/printers.sh stop  [dir]   stops the printers (and dbus/avahi only if this script started them)
# dir (default target/printers) holds bw/ and colour/ (spooled jobs), *.pid and *.log.
# Printer URIs: ipp://127.0.0.1:$BW_PORT/ipp/print (black-and-white), ipp://127.0.0.1:$COLOUR_PORT/ipp/print.
set -u
BW_PORT=${BW_PORT:-8631}
COLOUR_PORT=${COLOUR_PORT:-8632}
dir=$(realpath -m "${2:-target/printers}")
formats=application/pdf,image/pwg-raster,image/urf

port_open() {
    (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null
}

wait_port() {
    for _ in $(seq 50); do
        port_open "$1" && return 0
        sleep 0.1
    done
    echo "printer on port $1 did not come up; see $dir" >&2
    return 1
}

start() {
    # already running (started by .ci/run or another test): exit 3 and leave them to whoever
    # started them
    if port_open "$BW_PORT" && port_open "$COLOUR_PORT"; then
        exit 3
    fi
    mkdir -p "$dir/bw" "$dir/colour"
    # asks the bus itself, as a dead daemon can linger as a zombie process
    if ! dbus-send --system --print-reply --dest=org.freedesktop.DBus /org/freedesktop/DBus org.freedesktop.DBus.GetId >/dev/null 2>&1; then
        mkdir -p /run/dbus
        rm -f /run/dbus/pid
        dbus-daemon --system --fork --print-pid >"$dir/dbus.pid"
    fi
    if ! avahi-daemon --check 2>/dev/null; then
        avahi-daemon --daemonize --no-chroot --no-drop-root
        cat /run/avahi-daemon/pid >"$dir/avahi.pid"
    fi
    # ippeveprinter registers with avahi at start and gives up if avahi is not ready yet
    for _ in $(seq 50); do
        pgrep -f 'avahi-daemon: running' >/dev/null && break
        sleep 0.1
    done
    # -s pages-per-minute[,colour pages-per-minute]: a colour speed makes the printer colour
    ippeveprinter -n localhost -p "$BW_PORT" -d "$dir/bw" -k -2 -f "$formats" -M Stand-in -m "BW Laser" \
        -s 20 "Stand-in BW" >"$dir/bw.log" 2>&1 &
    echo $! >"$dir/bw.pid"
    ippeveprinter -n localhost -p "$COLOUR_PORT" -d "$dir/colour" -k -2 -f "$formats" -M Stand-in -m "Colour Inkjet" \
        -s 10,8 "Stand-in Colour" >"$dir/colour.log" 2>&1 &
    echo $! >"$dir/colour.pid"
    wait_port "$BW_PORT" && wait_port "$COLOUR_PORT"
}

stop() {
    for name in bw colour avahi; do
        if [ -f "$dir/$name.pid" ]; then
            kill "$(cat "$dir/$name.pid")" 2>/dev/null
            rm -f "$dir/$name.pid"
        fi
    done
    # ippeveprinter takes a moment to let its port go
    for _ in $(seq 50); do
        port_open "$BW_PORT" || port_open "$COLOUR_PORT" || break
        sleep 0.1
    done
    if [ -f "$dir/dbus.pid" ]; then
        kill "$(cat "$dir/dbus.pid")" 2>/dev/null
        rm -f "$dir/dbus.pid"
    fi
}

case "${1:-}" in
    start) start ;;
    stop) stop ;;
    *) echo "usage: $0 start|stop [dir]" >&2; exit 2 ;;
esac
